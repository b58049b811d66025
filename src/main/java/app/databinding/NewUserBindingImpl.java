/*
 * Builds a NewUserBinding from a tree rooted in a FrameLayout. mapBindings fills a thirteen-slot
 * array using the id table, and the private constructor casts each slot into the parent field for
 * the same view. No data is bound, so the only state is dirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class NewUserBindingImpl extends NewUserBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.newUserContainer, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.newUserToolbar, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.call_number, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.nameSurnameEt, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.phoneEt, 5);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.kullanimkosullari, 6);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.kullanim_kosullari_tv, 7);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.kvkk, 8);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.kvkk_tv, 9);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.isIysSwitch, 10);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.applyButton, 11);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.signupProgressBar, 12);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  private final FrameLayout rootFrame;

  public NewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: slot 0 for the root and slots 1 to 12 for the twelve ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
  }

  private NewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order. For example, slot 11
    // (the applyButton id) goes first and slot 10 (the isIysSwitch id) goes third, so each id
    // lands in the field for its view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ProgressBar) bindings[12]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root's plain tag and attaches this binding to root with setRootTag; only then
    // does invalidateAll request the first rebind.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
