/*
 * Binds a three-view layout under a LinearLayout root. Ids for the toolbar, web view and progress
 * bar map to slots 1, 2 and 3, the library fills a four-slot array, and the private constructor
 * casts each slot for the base class. A dirty flag, raised by invalidateAll and cleared by
 * executeBindings, is the only state the rebind cycle uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvato.biustakurumsal.R;

public class WebViewBindingImpl extends WebViewBinding{

    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // Keyed by view id; each value is the array index the library stores that view at.
        idMap.put(R.id.webViewToolbar, 1);
        idMap.put(R.id.webView, 2);
        idMap.put(R.id.webViewProgressBar, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    /**
     * Size 4 holds the root in slot 0 and the three mapped views in slots 1 to 3.
     */
    public WebViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view in slot 2 is passed first and the toolbar in slot 1 last, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (WebView) bindings[2]
                , (ProgressBar) bindings[3]
                , (Toolbar) bindings[1]
        );
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to the root and
        // invalidateAll requests the first pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero flag means pending; reads and writes share the instance lock.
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No data is bound, so the pass only resets the flag, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
