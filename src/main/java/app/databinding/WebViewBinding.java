/*
 * Holds a WebView, a progress bar and a toolbar for one layout, each passed in by a subclass after
 * the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The root container is not exposed here; the subclass keeps it as a private LinearLayout.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    // views
    public final WebView webView;

    public final ProgressBar webViewProgressBar;

    public final Toolbar webViewToolbar;

    protected WebViewBinding(Object bindingComponent, View view, int localFieldCount,
        WebView webView,
        ProgressBar webViewProgressBar,
        Toolbar webViewToolbar)
    {
        super(bindingComponent, view, localFieldCount);


        this.webView = webView;
        this.webViewProgressBar = webViewProgressBar;
        this.webViewToolbar = webViewToolbar;

    }

}
