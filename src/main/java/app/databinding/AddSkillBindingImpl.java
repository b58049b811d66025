/*
 * Builds the add-skill binding from an already inflated root view. A static table gives each view
 * id a slot number. The public constructor asks the library to fill a 17-slot array from the view
 * tree, and the private constructor casts each slot to its widget type for the base class. A
 * single dirty flag drives the rebind cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without pushing any values to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvato.biustakurumsal.R;

public class AddSkillBindingImpl extends AddSkillBinding{

    /**
     * Shared by every instance and filled once when the class loads; it maps a view id to the
     * array slot that view occupies, so lookup depends on ids and not on tree position.
     */
    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // Slots run 1 to 16. Slot 0 is not listed because the private constructor reads it as the
        // root FrameLayout; for example the view with id R.id.saveButton lands in slot 15 and is
        // cast to Button.
        idMap.put(R.id.addSkillToolbar, 1);
        idMap.put(R.id.paintingLayout, 2);
        idMap.put(R.id.painting_checkbox, 3);
        idMap.put(R.id.efectLine, 4);
        idMap.put(R.id.efectContainer, 5);
        idMap.put(R.id.efectCheckBox, 6);
        idMap.put(R.id.seramicLayout, 7);
        idMap.put(R.id.seramic_checkbox, 8);
        idMap.put(R.id.thermalLayout, 9);
        idMap.put(R.id.thermal_checkbox, 10);
        idMap.put(R.id.waterLayout, 11);
        idMap.put(R.id.water_checkbox, 12);
        idMap.put(R.id.a_bath_master_Layout, 13);
        idMap.put(R.id.bath_checkbox, 14);
        idMap.put(R.id.saveButton, 15);
        idMap.put(R.id.addSkillProgress, 16);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;

    /**
     * The count 17 is the largest slot index plus one; a new id placed at slot 17 would need this
     * size raised, or the array would have no room for it.
     */
    public AddSkillBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, idMap));
    }

    /**
     * Each cast must agree with the widget type in the layout at that id, or construction fails
     * with a ClassCastException; the 0 passed to the base means no observable fields are tracked.
     */
    private AddSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (ProgressBar) bindings[16]
                , (Toolbar) bindings[1]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[6]
                , (LinearLayout) bindings[5]
                , (View) bindings[4]
                , (CheckBox) bindings[3]
                , (LinearLayout) bindings[2]
                , (Button) bindings[15]
                , (CheckBox) bindings[8]
                , (LinearLayout) bindings[7]
                , (CheckBox) bindings[10]
                , (LinearLayout) bindings[9]
                , (CheckBox) bindings[12]
                , (LinearLayout) bindings[11]
        );
        // initialize components
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag uses the root to register this binding.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root view so the library can later find it from that view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass, so a rebind follows
        // construction even though nothing is bound.
        invalidateAll();
    }

    /**
     * Reads the flag under the instance lock so that a write made by invalidateAll on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before requestRebind, so a pass triggered by that request finds work pending
     * and then clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only clears the flag, because the layout binds no expressions; afterwards hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
