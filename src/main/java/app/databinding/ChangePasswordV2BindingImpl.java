/*
 * Builds the change-password binding from an inflated root. mapBindings fills a three-slot array
 * using idMap, and the private constructor hands slots 1 and 2 to the base fields. It then tags
 * the root with this binding and marks the binding dirty. No variables or expressions are bound,
 * so executeBindings only clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvato.biustakurumsal.R;

public class ChangePasswordV2BindingImpl extends ChangePasswordV2Binding{

    /**
     * Slot 0 is the root LinearLayout; the toolbar and phone text take slots 1 and 2.
     */
    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        idMap.put(R.id.changePassToolbar, 1);
        idMap.put(R.id.phoneTv, 2);
    }

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ChangePasswordV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private ChangePasswordV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches ChangePasswordV2Binding: toolbar from slot 1, then phone text from slot 2.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the scheduled executeBindings runs, and false after
            // that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
