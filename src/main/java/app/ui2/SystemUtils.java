package app.ui2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.profile.InfoDialog;

public class SystemUtils {

    public static void showInfo(String message, Activity activity){
        InfoDialog infoDialog = new InfoDialog(activity);
        infoDialog.show();
        infoDialog.setMessage(message);
    }
    /**
     * Same dialog as showInfo, but the text goes through showError instead of setMessage.
     */
    public static void showWarning(String message, Activity activity){
        InfoDialog infoDialog = new InfoDialog(activity);
        infoDialog.show();
        infoDialog.showError(message);
    }

    /**
     * Total device RAM in bytes, as reported by ActivityManager.MemoryInfo.totalMem.
     */
    public static long getTotalMemory(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);

        return memoryInfo.totalMem;
    }

    /**
     * Returns false for a null context and for a network that exists but is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        if (context == null) return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) // connected to the internet
            if (activeNetwork.isConnected())
                isConnected = true;
        return isConnected;
    }
}
