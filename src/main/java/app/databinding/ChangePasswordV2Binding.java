/*
 * Holds the change-password screen's toolbar and phone text view as public final fields that a
 * subclass fills once through the constructor, while the ViewDataBinding base keeps the root view
 * and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a screen with a toolbar and a phone text field.
 */
public abstract class ChangePasswordV2Binding extends ViewDataBinding {
    // views

    public final Toolbar changePassToolbar;

    public final TextView phoneTv;

    /**
     * The toolbar comes first; both views are passed by position from the subclass.
     */
    protected ChangePasswordV2Binding(Object bindingComponent, View view, int localFieldCount,
                                 Toolbar changePassToolbar,
                                 TextView phoneTv)
    {
        // localFieldCount is the number of observable fields the base tracks;
        // ChangePasswordV2BindingImpl passes 0.
        super(bindingComponent, view, localFieldCount);


        this.changePassToolbar = changePassToolbar;
        this.phoneTv = phoneTv;

    }

}
