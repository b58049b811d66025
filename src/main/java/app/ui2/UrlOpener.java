package app.ui2;

import android.content.Context;
import android.net.Uri;

import app.browser.BrowserIntent;

public final class UrlOpener {

    /**
     * Launches the url through a BrowserIntent built with default builder settings.
     */
    public static final void openUrl(Context context, String url) {
        BrowserIntent customTabsIntent = new BrowserIntent.Builder().build();

        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

}
