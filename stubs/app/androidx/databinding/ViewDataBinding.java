// Stand-in for the AndroidX data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated-style bindings: holds the layout root, finds the bound views and runs
 * pending bindings.
 */
public abstract class ViewDataBinding {

    /**
     * Included layouts of a binding. No layout here includes another, so it is always null.
     */
    protected static class IncludedLayouts {
    }

    private final View root;

    /**
     * bindingComponent and localFieldCount are ignored; the library keeps the component and sizes
     * its field listeners by the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Returns the bindings array: slot 0 holds the root, each other slot the first view of the
     * tree (depth first) whose id maps to that slot. Views not found leave null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // Views are matched by id alone; the library also fills slots from views tagged binding_N,
        // which stay null here.
        if (view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Ties this binding to its root. Nothing here reads it back from the view, so it keeps
     * nothing.
     */
    protected void setRootTag(View root) {
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings at once rather than on the next frame.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
