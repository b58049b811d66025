package app.ui2;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class UrlOpener {

    /**
     * Launches the url through a CustomTabsIntent built with default builder settings.
     */
    public static final void openUrl(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

}
