/*
 * Holds the typed view references for one layout: six checkboxes, six linear layouts, a plain
 * divider view, a progress bar, a toolbar and a button. A subclass finds the views in an inflated
 * tree and passes them to the protected constructor. That constructor first sets up the
 * ViewDataBinding base, then stores each reference once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because this class never looks up views itself; callers keep this type while a subclass
 * supplies the lookup and the rebind bookkeeping.
 */
public abstract class AddSkillBinding extends ViewDataBinding {


    /**
     * Fields are public final, so screens reach a widget directly, for example binding.saveButton,
     * and cannot swap it for another view after construction.
     */
    public final LinearLayout aBathMasterLayout;
    public final ProgressBar addSkillProgress;
    public final Toolbar addSkillToolbar;
    public final CheckBox bathCheckBox;
    public final CheckBox efectCheckBox;
    public final LinearLayout efectContainer;
    /**
     * Typed only as View, so anything beyond View methods such as setVisibility needs a cast at
     * the call site.
     */
    public final View efectLine;
    public final CheckBox paintingCheckBox;
    public final LinearLayout paintingLayout;
    public final Button saveButton;
    public final CheckBox seramicCheckBox;
    public final LinearLayout seramicLayout;
    public final CheckBox thermalCheckBox;
    public final LinearLayout thermalLayout;
    public final CheckBox waterCheckBox;
    public final LinearLayout waterLayout;

    /**
     * The argument order here must match the order of the casts in the subclass constructor;
     * swapping two arguments of the same type compiles but wires the wrong widget to a field.
     */
    protected AddSkillBinding(Object bindingComponent, View view, int localFieldCount,
                              LinearLayout aBathMasterLayout,
                              ProgressBar addSkillProgress,
                              Toolbar addSkillToolbar,
                              CheckBox bathCheckBox,
                              CheckBox efectCheckBox,
                              LinearLayout efectContainer,
                              View efectLine,
                              CheckBox paintingCheckBox,
                              LinearLayout paintingLayout,
                              Button saveButton,
                              CheckBox seramicCheckBox,
                              LinearLayout seramicLayout,
                              CheckBox thermalCheckBox,
                              LinearLayout thermalLayout,
                              CheckBox waterCheckBox,
                              LinearLayout waterLayout)
    {
        // The base must be set up before any field is assigned; localFieldCount is the number of
        // observable fields it will track.
        super(bindingComponent, view, localFieldCount);
        this.aBathMasterLayout = aBathMasterLayout;
        this.addSkillProgress = addSkillProgress;
        this.addSkillToolbar = addSkillToolbar;
        this.bathCheckBox = bathCheckBox;
        this.efectCheckBox = efectCheckBox;
        this.efectContainer = efectContainer;
        this.efectLine = efectLine;
        this.paintingCheckBox = paintingCheckBox;
        this.paintingLayout = paintingLayout;
        this.saveButton = saveButton;
        this.seramicCheckBox = seramicCheckBox;
        this.seramicLayout = seramicLayout;
        this.thermalCheckBox = thermalCheckBox;
        this.thermalLayout = thermalLayout;
        this.waterCheckBox = waterCheckBox;
        this.waterLayout = waterLayout;
    }

}
