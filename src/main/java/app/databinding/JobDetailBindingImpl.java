/*
 * Builds a JobDetailBinding for an inflated root. mapBindings fills slots 1 to 45 of a
 * forty-six-element array from the ID table, with the root LinearLayout in slot 0, and the private
 * constructor casts each slot into its base field. The layout binds no variables, so the dirty
 * flag only tracks whether a rebind is pending: construction and invalidateAll set it and call
 * requestRebind, executeBindings clears it, and hasPendingBindings reports it. Each flag access is
 * synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class JobDetailBindingImpl extends JobDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order the IDs are listed here, not field order or names. For
    // example, R.id.deleteIcon maps to slot 10, which the constructor casts to LinearLayout for
    // deleteContainer, and R.id.isEmptyTvLine maps to slot 19, which becomes the plain View
    // isEmptyLine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailJobToolbar, 1);
    sViewsWithIds.put(R.id.userContainer, 2);
    sViewsWithIds.put(R.id.user_iv, 3);
    sViewsWithIds.put(R.id.detailImageProgress, 4);
    sViewsWithIds.put(R.id.userNameTv, 5);
    sViewsWithIds.put(R.id.userPhoneTv, 6);
    sViewsWithIds.put(R.id.jobBadgeTv, 7);
    sViewsWithIds.put(R.id.jobTypeTv, 8);
    sViewsWithIds.put(R.id.demandPropertiesTv, 9);
    sViewsWithIds.put(R.id.deleteIcon, 10);
    sViewsWithIds.put(R.id.detailPriceLayout, 11);
    sViewsWithIds.put(R.id.priceTv, 12);
    sViewsWithIds.put(R.id.demandDateTv, 13);
    sViewsWithIds.put(R.id.addressTv, 14);
    sViewsWithIds.put(R.id.districtProvinceTv, 15);
    sViewsWithIds.put(R.id.showMapButton, 16);
    sViewsWithIds.put(R.id.mapInfoTv, 17);
    sViewsWithIds.put(R.id.jobDateTv, 18);
    sViewsWithIds.put(R.id.isEmptyTvLine, 19);
    sViewsWithIds.put(R.id.isEmptyTvLayout, 20);
    sViewsWithIds.put(R.id.isEmptyTv, 21);
    sViewsWithIds.put(R.id.withCeilingsLine, 22);
    sViewsWithIds.put(R.id.withCeilingsLayout, 23);
    sViewsWithIds.put(R.id.withCeilingsText, 24);
    sViewsWithIds.put(R.id.priceContainsLine, 25);
    sViewsWithIds.put(R.id.priceContainsLayout, 26);
    sViewsWithIds.put(R.id.priceContainsText, 27);
    sViewsWithIds.put(R.id.withEffectLine, 28);
    sViewsWithIds.put(R.id.withEffectLayout, 29);
    sViewsWithIds.put(R.id.withEffectText, 30);
    sViewsWithIds.put(R.id.effectAreaContainer, 31);
    sViewsWithIds.put(R.id.effectAreaTv, 32);
    sViewsWithIds.put(R.id.effectAreaLine, 33);
    sViewsWithIds.put(R.id.detailVisitContainer, 34);
    sViewsWithIds.put(R.id.explorationDateTv, 35);
    sViewsWithIds.put(R.id.detailVisitLine, 36);
    sViewsWithIds.put(R.id.detailJobNoteLayout, 37);
    sViewsWithIds.put(R.id.detailJobNoteTv, 38);
    sViewsWithIds.put(R.id.noteLine, 39);
    sViewsWithIds.put(R.id.detail_job_recyclerview, 40);
    sViewsWithIds.put(R.id.photoLine, 41);
    sViewsWithIds.put(R.id.detailJobProgress, 42);
    sViewsWithIds.put(R.id.giveOfferButtonLayout, 43);
    sViewsWithIds.put(R.id.checkIcon, 44);
    sViewsWithIds.put(R.id.giveOfferTv, 45);
  }

  /**
   * Slot 0 must be a LinearLayout; a layout whose root has another type throws ClassCastException
   * in the constructor.
   */
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
   * zeroes the flag.
   */
  private long mDirtyFlags = -1L;

  public JobDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 46 is 45 mapped IDs plus the root in slot 0; an ID missing from the inflated layout leaves
    // its slot, and so its field, null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private JobDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must follow JobDetailBinding's parameter order, and each cast pulls the slot for
    // that view's ID: e.g. bindings[14] is R.id.addressTv for addressText and bindings[44] is
    // R.id.checkIcon for checkIcon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.ProgressBar) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[34]
        , (android.view.View) bindings[36]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[31]
        , (android.view.View) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[41]
        , (android.widget.LinearLayout) bindings[26]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[23]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[29]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[30]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then links the root back to this
    // binding so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only resets the flag.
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

  /**
   * Only the flag write is locked; requestRebind runs after the lock is released and schedules
   * executeBindings.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
