/*
 * Static getters and setters for user profile and session values kept in one private
 * SharedPreferences file. Every method opens that file by the same name and reads or writes a
 * single key. Getters return an empty string or false when the key was never written. Setters use
 * apply(), which updates memory at once and writes to disk in the background. The one exception is
 * setIsQrAvailable, which uses commit().
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public static String getAvatar(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        // A missing key gives an empty string, so callers can't tell an unset value from a stored
        // empty one.
        return prefs.getString("Avatar", "");
    }

    public static Boolean getIsIys(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        // Returns a boxed Boolean, but it is never null here because the default false covers a
        // missing key.
        return prefs.getBoolean("ISIYS", false);
    }

    public static String getMail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getString("Mail", "");
    }

    public static String getNameSurname(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getString("NameSurname", "");
    }

    public static String getPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getString("Phone", "");
    }

    public static Boolean getIsQrAvailable(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getBoolean("ISQRAVAILABLE", false);
    }

    public static String getSkippedVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getString("SkippedVersion", "");
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        return prefs.getString("Token", "");
    }

    public static String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        // The key is spelled with a hyphen, and setUserId must use exactly the same spelling or
        // the two won't meet.
        return prefs.getString("User-Id", "");
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Avatar", avatar);
        // apply() returns before the disk write, but a getAvatar call right after still sees the
        // new value because the in-memory map is updated at once.
        editor.apply();
    }

    public static void setIsIys(Context context, Boolean isIys) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // isIys is unboxed for putBoolean, so a null argument throws NullPointerException.
        editor.putBoolean("ISIYS", isIys);
        editor.apply();
    }

    public static void setMail(Context context, String mail) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Mail", mail);
        editor.apply();
    }

    public static void setNameSurname(Context context, String nameSurname) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NameSurname", nameSurname);
        editor.apply();
    }

    public static void setPhone(Context context, String phone) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Phone", phone);
        editor.apply();
    }

    public static void setIsQrAvailable(Context context, Boolean isQrAvailable) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ISQRAVAILABLE", isQrAvailable);
        // commit() writes synchronously on the calling thread and returns a success flag, which is
        // dropped here.
        editor.commit();
    }

    public static void setSkippedVersion(Context context, String version) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SkippedVersion", version);
        editor.apply();
    }

    public static void setToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Passing a null token acts as a removal in SharedPreferences, so getToken then returns
        // the empty default.
        editor.putString("Token", token);
        editor.apply();
    }

    public static void setUserId(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences("BiUstaKurumsalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("User-Id", userId);
        editor.apply();
    }

}
