/*
 * Wires the address-list views from an inflated root. A static table maps four view ids to slots 1
 * to 4, the library fills a five-slot array from the tree, and the private constructor casts the
 * slots in the order the base constructor expects. Slot 0 becomes the public rootLayout. A dirty
 * flag that only invalidateAll sets and only executeBindings clears drives the empty rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;

public class AddressListBindingImpl extends AddressListBinding {

    /**
     * Keyed by view id, so each listed view is found wherever it sits in the tree; unlisted views
     * keep no slot.
     */
    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        idMap.put(R.id.addNewAddressToolbar, 1);
        idMap.put(R.id.address_header_layout, 2);
        idMap.put(R.id.address_recyclerview, 3);
        idMap.put(R.id.addressListProgress, 4);
    }

    private long mDirtyFlags = -1L;

    /**
     * Size 5 covers slots 0 to 4: the root plus the four mapped ids.
     */
    public AddressListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    { this(bindingComponent, root, mapBindings(bindingComponent,root, 5, null, idMap));

    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The progress view is slot 4 but the third argument, and the recycler is slot 3 but the
        // fourth, so argument order follows the base constructor and not slot numbers.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (CoordinatorLayout) bindings[0]
        );
        // initialize components
        this.rootLayout.setTag(null);

        // rootLayout is read here after super has assigned it, so it is already the root container
        // whose tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero flag, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            { return true; }
        } return false;
    }

    /**
     * Raising the flag before requesting the rebind ensures the scheduled pass sees pending work.
     */
    public void invalidateAll()
    {
        synchronized (this)
        { mDirtyFlags = 1; }
        requestRebind();
    }

    /**
     * Nothing is bound from data, so a pass consists only of clearing the flag under the lock.
     */
    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

}
