/*
 * Binds the work hour screen with ViewDataBinding as the direct superclass. The static table maps
 * fifteen layout ids to slots 1 to 15, and mapBindings fills a sixteen-slot array from the
 * inflated root. The private constructor then casts each slot, in slot order, into a public final
 * field after calling super, rather than passing the views up. Finally it tags the root and marks
 * the binding dirty. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

/**
 * Views of the work hour screen: for weekdays, Saturday and Sunday a switch and a layout with
 * start and end hour spinners, then a save button. DataBinderMapperImpl creates it directly for
 * work_hour_layout, so the fields and the binding live in one class.
 */
public class WorkHourLayoutBinding extends ViewDataBinding {

  /**
   * null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so ids run 1 to 15.
    sViewsWithIds = new SparseIntArray();
    // Each day takes four consecutive slots, in the order switch, layout, start spinner, end
    // spinner: weekdays use 2 to 5, Saturday 6 to 9 and Sunday 10 to 13.
    sViewsWithIds.put(R.id.workHourToolbar, 1);
    sViewsWithIds.put(R.id.weekdaySwitch, 2);
    sViewsWithIds.put(R.id.weekdayLayout, 3);
    sViewsWithIds.put(R.id.weekdayStartSpinner, 4);
    sViewsWithIds.put(R.id.weekdayEndSpinner, 5);
    sViewsWithIds.put(R.id.saturdaySwitch, 6);
    sViewsWithIds.put(R.id.saturdayLayout, 7);
    sViewsWithIds.put(R.id.saturdayStartSpinner, 8);
    sViewsWithIds.put(R.id.saturdayEndSpinner, 9);
    sViewsWithIds.put(R.id.sundaySwitch, 10);
    sViewsWithIds.put(R.id.sundayLayout, 11);
    sViewsWithIds.put(R.id.sundayStartSpinner, 12);
    sViewsWithIds.put(R.id.sundayEndSpinner, 13);
    sViewsWithIds.put(R.id.saveButton, 14);
    sViewsWithIds.put(R.id.workHourProgress, 15);
  }

  /**
   * Filled from slot 15, whose id is workHourProgress.
   */
  public final ProgressBar progressBar;

  public final Button saveButton;

  public final Spinner saturdayEndSpinner;

  public final LinearLayout saturdayLayout;

  public final Spinner saturdayStartSpinner;

  /**
   * android.widget.Switch, not SwitchCompat, which is no Switch; the layout must match.
   */
  public final Switch saturdaySwitch;

  public final Spinner sundayEndSpinner;

  public final LinearLayout sundayLayout;

  public final Spinner sundayStartSpinner;

  public final Switch sundaySwitch;

  public final Spinner weekdayEndSpinner;

  public final LinearLayout weekdayLayout;

  public final Spinner weekdayStartSpinner;

  public final Switch weekdaySwitch;

  /**
   * Filled from slot 1, whose id is workHourToolbar.
   */
  public final Toolbar toolbar;

  private final LinearLayout mboundView0;

  /**
   * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0, which
   * hasPendingBindings reports as false.
   */
  private long mDirtyFlags = -1L;

  public WorkHourLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // 16 slots: fifteen mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private WorkHourLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing observable is tracked, since the layout binds no variables.
    super(bindingComponent, root, 0);
    // Each cast throws ClassCastException if the view at that id has another type, while a slot
    // the layout lacks stays null and so does its field.
    this.toolbar = (Toolbar) bindings[1];
    this.weekdaySwitch = (Switch) bindings[2];
    this.weekdayLayout = (LinearLayout) bindings[3];
    this.weekdayStartSpinner = (Spinner) bindings[4];
    this.weekdayEndSpinner = (Spinner) bindings[5];
    this.saturdaySwitch = (Switch) bindings[6];
    this.saturdayLayout = (LinearLayout) bindings[7];
    this.saturdayStartSpinner = (Spinner) bindings[8];
    this.saturdayEndSpinner = (Spinner) bindings[9];
    this.sundaySwitch = (Switch) bindings[10];
    this.sundayLayout = (LinearLayout) bindings[11];
    this.sundayStartSpinner = (Spinner) bindings[12];
    this.sundayEndSpinner = (Spinner) bindings[13];
    this.saveButton = (Button) bindings[14];
    this.progressBar = (ProgressBar) bindings[15];
    // Slot 0 is the layout root and must be a LinearLayout, or this cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag that mapBindings read from the root; setRootTag then stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings instead of running it; executePendingBindings runs it at once.
    requestRebind();
  }
}
