/*
 * Holds the views of a layout with a toolbar, a header, a progress container and a recycler list,
 * all under a coordinator root. The constructor sets up the ViewDataBinding base, then stores each
 * view given by the subclass in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike several sibling bindings, the root container is exposed here as the public field
 * rootLayout and is not kept privately by the subclass.
 */
public abstract class AddressListBinding extends ViewDataBinding {
    // views

    public final Toolbar addNewAddressToolbar;

    public final LinearLayout addressHeaderLayout;

    public final RelativeLayout addressListProgress;

    public final RecyclerView addressRecyclerView;

    /**
     * Receives the view in slot 0 of the subclass's array, which is the root of the inflated tree.
     */
    public final CoordinatorLayout rootLayout;

    protected AddressListBinding(Object bindingComponent, View view, int localFieldCount,
        Toolbar addNewAddressToolbar,
        LinearLayout addressHeaderLayout,
        RelativeLayout addressListProgress,
        RecyclerView addressRecyclerView,
        CoordinatorLayout rootLayout)
    {
        super(bindingComponent, view, localFieldCount);


        this.addNewAddressToolbar = addNewAddressToolbar;
        this.addressHeaderLayout = addressHeaderLayout;
        this.addressListProgress = addressListProgress;
        this.addressRecyclerView = addressRecyclerView;
        this.rootLayout = rootLayout;

    }

}
