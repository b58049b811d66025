/*
 * Binds the total-points layout from an inflated root with a FrameLayout at the top. A static
 * table maps five view ids to slots 1 to 5, the library fills a six-slot array, and the private
 * constructor casts the slots into the base constructor's argument order, keeping slot 0
 * privately. invalidateAll raises a dirty flag and requests a rebind, executeBindings lowers it,
 * and no values are bound in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;

public class TotalPointsBindingImpl extends TotalPointsBinding{

    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // Entries are listed out of slot order, with the toolbar's slot 1 added fourth; since
        // lookup is by id, insertion order has no effect.
        idMap.put(R.id.totalPoinTv, 2);
        idMap.put(R.id.previous_points_recyclerview, 3);
        idMap.put(R.id.workmanClubButton, 4);
        idMap.put(R.id.totalPointsToolbar, 1);
        idMap.put(R.id.totalPointsProgress, 5);
    }

    /**
     * Nonzero from the start, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;

    /**
     * Size 6 covers the root in slot 0 plus slots 1 to 5 from the table.
     */
    public TotalPointsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,6, null, idMap));
    }

    private TotalPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first because the base constructor takes the list first; the text view
        // in slot 2 comes second, the progress bar in slot 5 third.
        super(bindingComponent, root, 0
                    , (RecyclerView) bindings[3]
                    , (TextView) bindings[2]
                    , (ProgressBar) bindings[5]
                    , (Toolbar) bindings[1]
                    , (Button) bindings[4]

        );
        // initialize components
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root tag before setRootTag registers this binding on the root, then the first
        // rebind is requested.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
