/*
 * Holds the nine widget references of a layout with a toolbar, a range container with seek bar and
 * hint, a district container with two text views, a switch and a continue button. The constructor
 * first sets up the ViewDataBinding base with the component, root and observable-field count. It
 * then stores each view the subclass looked up in a public final field. No listener or value is
 * attached here; screens use the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so callers hold this type while a subclass does the lookup; the root container is not
 * among these fields.
 */
public abstract class WorkAreaBinding extends ViewDataBinding {
    // views
    public final Switch allCitySwitch;

    public final TextView areaTextView;

    public final Button continueButton;

    public final LinearLayout districtDistanceContainer;

    public final TextView districtProvinceTextView;

    public final LinearLayout rangeContainer;

    /**
     * A plain framework SeekBar, so any range limits and change listeners come from the layout or
     * from the code using this field.
     */
    public final SeekBar seekBar;

    public final TextView seekbarHintTv;

    public final Toolbar workAreaToolbar;

    /**
     * Arguments follow alphabetical field order; the subclass casts slots 8, 7, 9, 5, 6, 2, 4, 3
     * and 1 in that order to match.
     */
    protected WorkAreaBinding(Object bindingComponent, View view, int localFieldCount,
                              Switch allCitySwitch,
                              TextView areaTextView,
                              Button continueButton,
                              LinearLayout districtDistanceContainer,
                              TextView districtProvinceTextView,
                              LinearLayout rangeContainer,
                              SeekBar seekBar,
                              TextView seekbarHintTv,
                              Toolbar workAreaToolbar)
    {
        super(bindingComponent, view, localFieldCount);
        this.allCitySwitch = allCitySwitch;
        this.areaTextView = areaTextView;
        this.continueButton = continueButton;
        this.districtDistanceContainer = districtDistanceContainer;
        this.districtProvinceTextView = districtProvinceTextView;
        this.rangeContainer = rangeContainer;
        this.seekBar = seekBar;
        this.seekbarHintTv = seekbarHintTv;
        this.workAreaToolbar = workAreaToolbar;

    }

}
