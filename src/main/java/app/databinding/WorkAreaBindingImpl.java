/*
 * Builds the work-area binding from an inflated root whose top container is a LinearLayout. A
 * static table maps nine view ids to slots 1 to 9. The library fills a ten-slot array, and the
 * private constructor casts the slots into the base constructor's order, keeping slot 0 in a
 * private field. A dirty flag marks pending rebinds: invalidateAll sets it and schedules a pass,
 * and executeBindings resets it without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvato.biustakurumsal.R;

public class WorkAreaBindingImpl extends WorkAreaBinding {

    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // Slots follow layout order here; for example R.id.allCitySwitch takes slot 8 and reaches
        // the base as its first widget argument.
        idMap.put(R.id.workAreaToolbar, 1);
        idMap.put(R.id.rangeContainer, 2);
        idMap.put(R.id.seekbarHintTv, 3);
        idMap.put(R.id.seekBar, 4);
        idMap.put(R.id.districtDistanceContainer, 5);
        idMap.put(R.id.districtProvinceTextView, 6);
        idMap.put(R.id.areaTextView, 7);
        idMap.put(R.id.allCitySwitch, 8);
        idMap.put(R.id.continueButton, 9);
    }

    /**
     * The int literal -1 widens to a long of -1, nonzero, so the binding reads as pending before
     * invalidateAll sets 1.
     */
    private long dirtyFlags = -1;

    /**
     * Private, so callers reach only the nine child widgets; it holds the array's slot 0.
     */
    private final LinearLayout rootLayout;

    /**
     * Size 10 covers the root in slot 0 and the nine mapped ids in slots 1 to 9.
     */
    public WorkAreaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    { this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idMap));

    }

    private WorkAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A cast that does not match the real widget at an id, such as a non-Switch at slot 8,
        // throws ClassCastException here; the 0 means no observable fields.
        super(bindingComponent, root, 0
                , (Switch) bindings[8]
                , (TextView) bindings[7]
                , (Button) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
                , (SeekBar) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );

        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag first; setRootTag then registers this binding on the root and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            { return true; }
        } return false;
    }

    /**
     * The flag goes up under the lock before the rebind request, so the scheduled pass sees
     * pending work.
     */
    public void invalidateAll()
    {
        synchronized (this)
        { dirtyFlags = 1; }
        requestRebind();
    }

    /**
     * The layout has no bound expressions, so a pass only resets the flag to 0.
     */
    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

}
