/*
 * Binds a two-view layout whose root is a FrameLayout and whose only mapped child is a TextView in
 * slot 1. The library fills a two-slot array from the tree, and the constructor casts slot 0 as
 * the root and slot 1 as the text before clearing the root tag and registering the binding. A
 * dirty flag tracks pending rebinds, but the rebind pass pushes no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.torvato.biustakurumsal.R;

public class CameraPermissionBindingImpl extends CameraPermissionBinding {

    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // The layout id here is cameraPermissionTv while the field it feeds is
        // cameraPermissionText; slot 1 is the only link between them.
        idMap.put(R.id.cameraPermissionTv, 1);
    }

    /**
     * The int literal -1 widens to a long of -1, a nonzero value that reads as pending before
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    /**
     * Size 2 holds the root in slot 0 and the text view in slot 1.
     */
    public CameraPermissionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    { this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));

    }

    private CameraPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 must be a FrameLayout, since the root is cast straight into the public rootLayout
        // field.
        super(bindingComponent, root, 0
                                    , (FrameLayout) bindings[0]
                                    , (TextView) bindings[1]
        );

        // initialize components
        this.rootLayout.setTag(null);

        // Registers the binding on the root, then requests the first rebind; both run after the
        // root tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            { return true; }
        } return false;
    }

    public void invalidateAll()
    {
        synchronized (this)
        { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

}
