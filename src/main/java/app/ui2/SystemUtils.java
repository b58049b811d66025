package app.ui2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.profile.InfoDialog;

public class SystemUtils {

    public static void showInfo(String message, Activity activity){
        InfoDialog infoDialog = new InfoDialog(activity);
        infoDialog.show();
        infoDialog.setMessage(message);
    }
    /**
     * Same dialog as showInfo, but the text goes through showError, which shows the error icon.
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

    /**
     * Registers a receiver of the app's own broadcasts. From API 33 on it is not exported, so
     * other apps cannot send it these actions.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
