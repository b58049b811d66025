/*
 * Builds the demand chooser binding from an inflated root. mapBindings walks the view tree into a
 * twelve-slot array using sViewsWithIds. The private constructor then casts each slot into
 * DemandChooserBinding's parameter order, keeps the FrameLayout root, tags the root with this
 * binding and marks it dirty. The layout binds no variables, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

/**
 * The binding DataBinderMapperImpl creates for demand_chooser_layout; DemandChooserFragment reads
 * it as DemandChooserBinding.
 */
public class DemandChooserLayoutBinding extends DemandChooserBinding {

  /**
   * null because the layout includes no other binding layouts, so mapBindings has nothing to nest.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so ids run 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.waiting_container, 1);
    sViewsWithIds.put(R.id.waiting_badge, 2);
    sViewsWithIds.put(R.id.waiting_count, 3);
    sViewsWithIds.put(R.id.offered_jobs_container, 4);
    sViewsWithIds.put(R.id.offered_jobs_badge, 5);
    sViewsWithIds.put(R.id.offered_jobs_count, 6);
    sViewsWithIds.put(R.id.active_job_container, 7);
    sViewsWithIds.put(R.id.active_job_badge, 8);
    sViewsWithIds.put(R.id.active_job_count, 9);
    sViewsWithIds.put(R.id.past_job_container, 10);
    sViewsWithIds.put(R.id.demandChooserProgress, 11);
  }

  private final FrameLayout mboundView0;

  /**
   * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0, which
   * hasPendingBindings reports as false.
   */
  private long mDirtyFlags = -1L;

  public DemandChooserLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots: eleven mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DemandChooserLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base's parameter order, not slot order. For example,
    // active_job_badge sits in slot 8 but goes first, and demandChooserProgress in slot 11 becomes
    // progressBar in fourth place.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the layout root and must be a FrameLayout, or this cast throws.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the layout tag that mapBindings read off the root, before setRootTag stores this
    // binding there.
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
    requestRebind();
  }
}
