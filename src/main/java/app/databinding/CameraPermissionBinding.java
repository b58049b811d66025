/*
 * Holds two views for a layout: a FrameLayout root and a TextView. The subclass passes them in
 * after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The root is public here as rootLayout, so callers can reach the outer container as well as the
 * text.
 */
public abstract class CameraPermissionBinding extends ViewDataBinding {


    public final FrameLayout rootLayout;

    public final TextView cameraPermissionText;

    protected CameraPermissionBinding(Object bindingComponent, View view, int localFieldCount,
                                     FrameLayout rootLayout,
                                     TextView cameraPermissionText)
    {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.cameraPermissionText = cameraPermissionText;

    }

}
