/*
 * Asks the backend for version information, compares it with a required version fixed in code and
 * may show one of two non-cancelable dialogs that lead to the store page. checkForUpdate stores
 * the activity and sends an asynchronous request. Its success callback fills the version fields
 * and calls evaluateVersion, which picks at most one dialog. The update dialog can be silenced per
 * version through a skipped-version value kept in AppPrefs.
 */
package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.versioncheck.VersionCheckData;
import com.torvato.biustakurumsal.api.versioncheck.VersionCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateChecker {
    /**
     * The activity is set by checkForUpdate and used by every dialog, the store intent and the
     * preference access, so no other method works before that call.
     */
    private Activity activity;
    private String oldVersion;
    private String currentVersion;
    private String requiredVersion;


    /**
     * split takes a regex, so the dot is escaped; an unescaped "." would match every character.
     * The result holds at most three numeric parts, and missing parts stay 0, so "2.1" reads as
     * {2,1,0}.
     */
    private int[] parseVersion(String versionString) {
        int[] version = new int[3]; // versionString = "1.1.0"

        String[] parts = versionString.split("\\.");

        for (int i = 0; i < parts.length; i++) {
            version[i] = Integer.parseInt(parts[i]);
        }
        return version;
    }

    /**
     * Parts are compared left to right and the first difference decides; equal versions return
     * false, so "newer" means strictly greater. For example {2,1,0} against {2,0,31} ties on 2,
     * then 1>0 gives true. The loop runs over version.length, which is 3 for every array from
     * parseVersion.
     */
    private boolean isNewerVersion(int[] version, int[] otherVersion) {
        for (int i = 0; i < version.length; i++) {
            if (version[i] < otherVersion[i]) {
                return false;
            } else if (version[i] > otherVersion[i]) {
                return true;
            }
        }
        return false;
    }

    private void evaluateVersion() {
        // The required version is set here on each evaluation and does not come from the server
        // response.
        requiredVersion = "2.0.31";
        // Parse version strings
        int[] oldVer = parseVersion(oldVersion);
        int[] currentVer = parseVersion(currentVersion);
        int[] requiredVer = parseVersion(requiredVersion);

        // The migration check comes first, so when the old version is newer than the required one
        // the update dialog is never considered.
        if (isNewerVersion(oldVer, requiredVer)) {
            // Logic for old version
            showMigrationDialog();
        } else if (isNewerVersion(currentVer, requiredVer)) {
            String skippedVersion = AppPrefs.getSkippedVersion(activity.getApplicationContext());
            // The update dialog is suppressed only while the stored skipped value equals the
            // server's current version exactly. A different current version shows it again.
            if (!currentVersion.equals(skippedVersion)) {
                // Logic for current version
                showUpdateDialog();
            }
        }
    }

    private void openStorePage() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.Kale.UstaKulubu"));
                activity.startActivity(intent);
    }


    /**
     * The dialog has only a positive button and cannot be cancelled. Tapping it opens the store
     * and then builds a fresh dialog, so the prompt is back when the user returns to the app.
     */
    private void showMigrationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                R.style.AlertDialogCustom);
        builder
                .setTitle("Değerli Ustamız,")
                .setMessage("İş bulmanızı kolaylaştırmak için hayata geçirdiğimiz İşBul Pro, artık Yapıtaş Zanaat Ağı mobil uygulamamızda hizmet veriyor. Yapıtaş'ın hizmetleri artık tek uygulamada! Siz de vakit kaybetmeden Yapıtaş'ın yeni dijital dünyasına adım atın, indirmek için tıklayın...")
                .setPositiveButton("İNDİR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                                openStorePage();
                                // Show the dialog again after opening the store
                                showMigrationDialog();

                    }
                })
                .setCancelable(false)
                .show();


    }

    /**
     * "Later" only closes the dialog, so it appears again on the next check. "Skip" stores the
     * current version string that the skipped-version comparison checks. "Update" opens the store
     * page.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                R.style.AlertDialogCustom);
        builder
                .setTitle("Güncelleme Mevcut!")
                .setMessage("İşBul Pro uygulamasının yeni bir sürümü mevcut.")
                .setNegativeButton("Daha sonra hatırlat", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNeutralButton("Bu sürümü geç", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        AppPrefs.setSkippedVersion(activity.getApplicationContext(), currentVersion);

                    }
                })
                .setPositiveButton("Güncelle", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStorePage();


                    }
                })
                .setCancelable(false).show();


    }

    public void checkForUpdate(Activity activity) {
        this.activity=activity;
       // The activity is stored before the request is queued because the callback and the dialogs
       // read the field. On Android, Retrofit delivers this callback on the main thread, where the
       // dialogs can be shown.
       ApiRestClient.getApiService(activity).checkVersion().enqueue(new Callback<VersionCheckResponse>() {
           @Override
           public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
               // HTTP errors, error flags and network failures are all ignored, so no dialog
               // appears in those cases, nor once the activity is closing.
               if (response.isSuccessful() && !activity.isFinishing()) {
                   // The body is read only after the success check. A body whose error flag is set
                   // leaves the fields unchanged and shows nothing.
                   if (!response.body().isError()) {
                       VersionCheckData data = response.body().getData();
                       oldVersion = data.getAndroidOld();
                       currentVersion = data.getAndroidCurrent();
                       evaluateVersion();
                   }
               }
           }

           @Override
           public void onFailure(Call<VersionCheckResponse> call, Throwable t) {

           }
       });

    }
}
