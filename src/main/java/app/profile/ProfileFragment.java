/*
 * Shows the signed-in user's profile: avatar, name, points, rating and two switches, read from
 * AppPrefs and the SmithProfileHelper singleton, and sends each row tap to another activity or a
 * dialog. Changing the avatar runs from a choice sheet through a permission request (code 2) to a
 * camera (code 1) or gallery (code 0) result. That result is scaled, shown and uploaded, and the
 * returned filename is stored in preferences. currentPhotoPath links createImageFile to the camera
 * result and survives recreation, and pendingGalleryRequest carries the chosen source across the
 * permission request. Toggling a switch writes to the singleton and then sends the whole profile
 * to the server.
 */
package app.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.avatarupload.AvatarUploadResponse;
import com.torvato.biustakurumsal.api.deleteavatar.DeleteAvatarBody;
import com.torvato.biustakurumsal.api.deleteavatar.DeleteAvatarResponse;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBody;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBodyData;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoResponse;
import com.torvato.biustakurumsal.model.AllDemandsHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.AddSkillActivity;
import com.torvato.biustakurumsal.ui.activity.AddressActivity;
import com.torvato.biustakurumsal.ui.activity.ContactActivity;
import com.torvato.biustakurumsal.ui.activity.InviteUserActivity;
import com.torvato.biustakurumsal.ui.activity.PersonalInfoActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;
import com.torvato.biustakurumsal.ui.activity.TotalPointsActivity;
import com.torvato.biustakurumsal.ui.activity.WebViewActivity;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import app.databinding.ProfileBinding;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.FilePathResolver;
import app.ui2.ImageUtils;
import app.ui2.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, TextWatcher {

    /**
     * Used both to check and to request permissions. onRequestPermissionsResult picks its messages
     * by position, treating index 0 as the camera and any other index as storage, so the order of
     * this array matters.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ProfileBinding binding;
    private ErrorDialogHelper messageHelper;
    /**
     * Set by the choice sheet just before permissions are requested. onRequestPermissionsResult
     * reads it to decide whether to open the gallery (true) or the camera (false) once both
     * permissions are granted.
     */
    private boolean pendingGalleryRequest;
    /**
     * Written by createImageFile and read when the camera result (request code 1) arrives; it
     * stays null until a capture has been prepared or a saved value is restored.
     */
    private String currentPhotoPath;
    /**
     * Request code used when opening the app's system settings page; onActivityResult only reacts
     * to codes 0 and 1, so returning from settings starts nothing by itself.
     */
    private int settingsRequestCode = 25;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that a camera result still finds its photo after the fragment is recreated.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored before anything else runs so that a camera result delivered to a recreated
        // fragment can still open the photo file.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        // Sets the host activity's window so it does not resize when the keyboard shows; the
        // setting stays on that window after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Created here, so the network and result handlers that call showError depend on this view
        // having been created first.
        messageHelper = new ErrorDialogHelper(getActivity());
        // Puts the user's name in the toolbar title only while the app bar is fully collapsed, and
        // clears it when the bar leaves that state.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean wasCollapsed = false;
            // Holds -1 until the first callback, then keeps the scroll range read at that moment
            // for every later comparison.
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                boolean isCollapsed = false;
                // verticalOffset runs from 0 (expanded) down to minus the scroll range
                // (collapsed). With a range of 300, an offset of -300 gives 0 and counts as
                // collapsed, while -150 does not.
                if (totalScrollRange + verticalOffset == 0) {
                    isCollapsed = true;
                    binding.collapsingToolbar.setTitle(binding.smithNameTv.getText().toString());


                } else if (wasCollapsed) {
                    // Reached only on the step after a collapsed state, so the title is reset once
                    // on leaving collapse rather than on every scroll step.
                    binding.collapsingToolbar.setTitle(" ");

                } else {
                    // While the bar is not collapsed and was not collapsed before, nothing
                    // changes, so the title is left alone and wasCollapsed stays false.
                    return;
                }

                // Remembering the state is what lets the next non-collapsed offset reach the
                // title-clearing branch exactly once.
                wasCollapsed = isCollapsed;
            }
        });

        // Runs before the switch listeners are registered below, so setting the switches' initial
        // state here does not fire onCheckedChanged or send a profile update.
        updateProfileViews();
        // Focus on these containers hides the soft keyboard through onFocusChange.
        binding.appBar.setOnFocusChangeListener(this);
        binding.bottomContainer.setOnFocusChangeListener(this);
        binding.inviteLayout.setOnClickListener(this);
        binding.profilePicLayout.setOnClickListener(this);
        binding.pointContainer.setOnClickListener(this);
        binding.personalInfoContainer.setOnClickListener(this);
        binding.myAdressesLayout.setOnClickListener(this);
        binding.skillsLayout.setOnClickListener(this);
        binding.faqLayout.setOnClickListener(this);
        binding.contactLayout.setOnClickListener(this);
        binding.membershipLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        // Registered after updateProfileViews on purpose; registering earlier would turn the
        // initial setChecked calls into server updates.
        binding.cleanerSwitch.setOnCheckedChangeListener(this);
        binding.isAvailableSwitch.setOnCheckedChangeListener(this);


    }


    /**
     * Copies the stored profile into the views. Guarantee, point, rating and switch values come
     * from SmithProfileHelper, while the avatar and name come from AppPrefs.
     */
    private void updateProfileViews() {

        if (SmithProfileHelper.getInstance().isGuaranteed()) {
            binding.guaranteeIv.setVisibility(View.VISIBLE);
            // When the guarantee badge is shown, the picture's border is removed; otherwise the
            // border keeps whatever width the layout gives it.
            binding.profilePicture.setBorderWidth(0);
        } else {
            binding.guaranteeIv.setVisibility(View.GONE);
        }

        // An empty stored avatar means no picture, so the default drawable is set directly and no
        // image load starts.
        if (!AppPrefs.getAvatar(getActivity()).isEmpty()) {
            binding.profileProgress.setVisibility(View.VISIBLE);
            // The progress indicator is hidden on both outcomes. On error the image becomes
            // ic_profile_v2 rather than the ic_profile placeholder shown during loading.
            Picasso.get().load(AppPrefs.getAvatar(getActivity())).placeholder(R.drawable.ic_profile).into(binding.profilePicture, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    binding.profileProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    binding.profileProgress.setVisibility(View.GONE);
                    binding.profilePicture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_v2));
                }
            });
        } else {
            binding.profilePicture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_v2));
        }

        // An empty stored name leaves the text the layout already holds.
        if (!AppPrefs.getNameSurname(getActivity()).isEmpty()) {
            binding.smithNameTv.setText(AppPrefs.getNameSurname(getActivity()));

        }

        // The point value and a localized suffix are joined by a space; a point of 120 shows as
        // "120 " followed by the suffix string.
        binding.pointTv.setText(SmithProfileHelper.getInstance().getPoint() + " " + getResources().getString(R.string.craftsman_point));
        binding.profileRatingBar.setRating(SmithProfileHelper.getInstance().getRating());
        binding.cleanerSwitch.setChecked(SmithProfileHelper.getInstance().getCleaner());
        binding.isAvailableSwitch.setChecked(SmithProfileHelper.getInstance().isAvailable());
    }

    @Override
    public void onClick(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.inviteLayout:
                intent = new Intent(getActivity(), InviteUserActivity.class);
                break;

            case R.id.profilePicLayout:
                showImageSourceDialog();
                return;

            case R.id.personalInfoContainer:
                intent = new Intent(getContext(), PersonalInfoActivity.class);
                break;

            case R.id.pointContainer:
                intent = new Intent(getContext(), TotalPointsActivity.class);
                break;

            case R.id.myAdressesLayout:
                intent = new Intent(getContext(), AddressActivity.class);
                break;

            case R.id.skillsLayout:
                intent = new Intent(getContext(), AddSkillActivity.class);
                break;

            case R.id.faqLayout:
                // The FAQ, membership and privacy rows all open WebViewActivity and differ only in
                // the "weblink" extra they pass.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("weblink", "https://test.app.example/#/webview-help");
                break;

            case R.id.contactLayout:
                intent = new Intent(getContext(), ContactActivity.class);
                break;

            case R.id.membershipLayout:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("weblink", "https://app.example/#/user-agreement");
                break;

            case R.id.privacyLayout:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("weblink", "https://app.example/#/privacy");

                break;

            case R.id.logoutButton:

                // Logging out needs confirmation; the negative button has no listener, so it only
                // closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.logout)
                        .setMessage(R.string.logout_detail)
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Local session data is wiped and the "userId" push tag removed
                                // before leaving. CLEAR_TASK with NEW_TASK then starts
                                // SplashActivity on an empty back stack, so back cannot return to
                                // the profile.
                                clearSession();
                                OneSignal.deleteTag("userId");
                                Intent intent = new Intent(getContext(), SplashActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        })
                        .show();
                return;

            default:
                return;
        }

        startActivity(intent);
    }

    /**
     * When offline, the user sees a connection error and nothing is sent. The switch value already
     * written to SmithProfileHelper stays changed locally.
     */
    private void updateProfileIfOnline() {
        if (!SystemUtils.isNetworkConnected(getContext())) {
            messageHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            return;
        }
        sendProfileUpdate();
    }


    /**
     * Creates an empty file in the app-specific external pictures directory to receive the camera
     * output. Its name joins a timestamp prefix with the random part added by createTempFile, and
     * as a side effect it records the path in currentPhotoPath, which openCamera relies on before
     * launching the capture.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the camera result can be read from it
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks the server to delete the avatar. With an empty stored token nothing is sent, and the
     * stored avatar is cleared only when the response is successful and its error flag is false.
     */
    private void deleteAvatar() {
        String token = AppPrefs.getToken(getContext());
        if (token.isEmpty()) {
            return;
        }
        // The answer may come after the screen is left, so it is saved through the application.
        final Context appContext = getContext().getApplicationContext();
        DeleteAvatarBody deleteInfo = new DeleteAvatarBody();

        deleteInfo.setToken(token);

        ApiRestClient.getApiService(getActivity()).deleteAvatar(deleteInfo).enqueue(new Callback<DeleteAvatarResponse>() {
            @Override
            public void onResponse(Call<DeleteAvatarResponse> call, Response<DeleteAvatarResponse> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isError()) {
                        AppPrefs.setAvatar(appContext, "");
                    }

                }
            }

            @Override
            public void onFailure(Call<DeleteAvatarResponse> call, Throwable t) {
                // On a network failure the error is only logged and the stored avatar stays, so
                // the next updateProfileViews would load the old picture again.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus matters; losing focus leaves the keyboard as it is.
        if (hasFocus) {
            hideKeyboard(view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (compoundButton.getId()) {
            case R.id.cleanerSwitch:
                if (compoundButton.isChecked()) {
                    SmithProfileHelper.getInstance().setHasCleaner(true);
                } else {
                    SmithProfileHelper.getInstance().setHasCleaner(false);
                }
                break;

            case R.id.isAvailableSwitch:
                if (compoundButton.isChecked()) {
                    SmithProfileHelper.getInstance().setAvailable(true);
                } else {
                    SmithProfileHelper.getInstance().setAvailable(false);
                }
                break;

            default:
                return;
        }
        updateProfileIfOnline();
    }

    /**
     * Only one image can be picked, since onActivityResult reads the single URI from getData.
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 0 is matched by the gallery branch of onActivityResult.
        startActivityForResult(photoPickerIntent, 0);
    }

    /**
     * Decodes the file and centre-crops it with extractThumbnail to a size capped at 500 px. A
     * 300x200 image keeps its size. A 1000x400 image becomes 500x200, since 500*400/1000 = 200. A
     * 300x800 image becomes 187x500, since 300*500/800 = 187 after integer division. A 1000x800
     * image goes to the last branch and becomes a 500x500 square.
     */
    private Bitmap decodeScaledBitmap(int width, int height, String selectedPath) {
        Bitmap scaledBitmap = null;

        if (width < 500 && height < 500) {
            scaledBitmap = BitmapFactory.decodeFile(selectedPath);
            scaledBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, width, height);

        } else if (width > 500 && height < 500) {
            scaledBitmap = BitmapFactory.decodeFile(selectedPath);
            scaledBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, 500, 500 * height / width);

        } else if (height > 500 && width < 500) {
            scaledBitmap = BitmapFactory.decodeFile(selectedPath);
            scaledBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, width * 500 / height, 500);


        } else {
            scaledBitmap = BitmapFactory.decodeFile(selectedPath);
            scaledBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, 500, 500);
        }


        try {
            ExifInterface exif = new ExifInterface(selectedPath);
            // Falls back to ORIENTATION_NORMAL when the file has no orientation tag;
            // ImageUtils.exifToDegrees turns the tag into the degrees used for rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);


            int rotationDegrees = ImageUtils.exifToDegrees(orientation);

            Matrix matrix = new Matrix();
            // ORIENTATION_UNDEFINED is 0, so the rotation is applied only when the tag carries
            // some orientation value.
            if (orientation != 0) {
                matrix.preRotate(rotationDegrees);
            }

            // Builds a rotated copy of the already scaled bitmap; filtering set to true smooths
            // the rotated pixels.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        } catch (Exception e) {
            // Any failure while reading EXIF or rotating is only logged, and whatever bitmap was
            // produced before the failure is returned without rotation.
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the gallery pick from openGallery, and 1 is the camera capture from
        // openCamera. Only Activity.RESULT_OK results are handled; cancelled picks are ignored.
        if (requestCode == 0) {

            if (resultCode == Activity.RESULT_OK) {

                // A successful result without an intent carries no URI, so there is nothing to
                // load.
                if (data == null) {
                    return;
                }

                Uri selectedImageUri = data.getData();


                int[] imageSizes = ImageUtils.getImageSize(selectedImageUri, getActivity());
                final int width = imageSizes[0];
                final int height = imageSizes[1];

                try {
                    // The content URI is turned into a file path because decodeScaledBitmap
                    // decodes and reads EXIF from a path, not from a URI.
                    String selectedPath = FilePathResolver.getPath(getActivity(), selectedImageUri);
                    Bitmap scaledBitmap = decodeScaledBitmap(width, height, selectedPath);
                    byte[] byteArray = ImageUtils.bitmapToBytes(scaledBitmap);
                    // Connectivity is checked after decoding but before the preview is set, so an
                    // offline pick leaves the current picture and nothing is uploaded.
                    if (!SystemUtils.isNetworkConnected(getActivity())) {
                        messageHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        return;
                    }
                    // The preview changes at once, before the upload answers; if the upload fails,
                    // the view keeps the new image while the stored avatar stays the old one.
                    binding.profilePicture.setImageBitmap(scaledBitmap);
                    uploadAvatar(byteArray);


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                // The returned intent is not read here because the camera wrote to the
                // EXTRA_OUTPUT file; the path comes from currentPhotoPath, set by createImageFile
                // or restored from saved state.
                File file = new File(currentPhotoPath);
                Uri selectedImageUri = Uri.fromFile(file);
                int[] imageSizes = ImageUtils.getImageSize(selectedImageUri, getActivity());
                final int width = imageSizes[0];
                final int height = imageSizes[1];

                try {

                    Bitmap scaledBitmap = decodeScaledBitmap(width, height, currentPhotoPath);

                    byte[] byteArray = ImageUtils.bitmapToBytes(scaledBitmap);

                    if (!SystemUtils.isNetworkConnected(getActivity())) {
                        messageHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        return;
                    }

                    binding.profilePicture.setImageBitmap(scaledBitmap);
                    uploadAvatar(byteArray);

                } catch (IOException ex) {

                    ex.printStackTrace();
                }
            }
        }
    }


    private void requestCameraPermissions() {
        // Request code 2 is the only code onRequestPermissionsResult acts on.
        requestPermissions(permissions, 2);
    }

    /**
     * Resets every stored session value to empty or false and sets the demand request time to 0,
     * leaving no user data for the next sign-in.
     */
    private void clearSession() {
        AppPrefs.setToken(getActivity(), "");
        AppPrefs.setNameSurname(getActivity(), "");
        AppPrefs.setPhone(getActivity(), "");
        AppPrefs.setUserId(getActivity(), "");
        AppPrefs.setAvatar(getActivity(), "");
        AppPrefs.setIsIys(getActivity(), false);
        AllDemandsHelper.getInstance().setRequestTime(0L);
    }

    /**
     * Shows the source sheet, where option 0 means camera, 1 gallery and 2 delete. Camera and
     * gallery both need every entry in permissions. When those are missing, pendingGalleryRequest
     * records which one to resume after the permission answer.
     */
    private void showImageSourceDialog() {
        ImagePickerSheet sheet = new ImagePickerSheet();
        sheet.setListener(new ImagePickerSheet.OptionListener() {
            @Override
            public void onOptionSelected(int index) {

                switch (index) {
                    case 0:
                        // With permissions already granted, the sheet closes and the camera opens
                        // without a request.
                        if (hasPermissions(permissions)) {
                            sheet.dismiss();
                            openCamera();
                            return;
                        }
                        pendingGalleryRequest = false;
                        sheet.dismiss();
                        requestCameraPermissions();
                        break;

                    case 1:
                        if (hasPermissions(permissions)) {
                            sheet.dismiss();
                            openGallery();
                            return;
                        }
                        pendingGalleryRequest = true;
                        sheet.dismiss();
                        requestCameraPermissions();
                        break;

                    case 2:

                        // After confirmation the server deletion starts and the view resets
                        // immediately without waiting for the answer. cancelRequest stops a
                        // pending avatar load that could otherwise overwrite the default image.
                        new AlertDialog.Builder(getActivity()).
                                setTitle(R.string.delete_image).
                                setMessage(R.string.warning_delete_image)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        deleteAvatar();
                                        Picasso.get().cancelRequest(binding.profilePicture);
                                        binding.profileProgress.setVisibility(View.GONE);
                                        binding.profilePicture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_v2));
                                        sheet.dismiss();

                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        sheet.dismiss();
                                    }
                                }).show();
                        break;
                }


            }
        });
        // Whether a stored avatar exists is passed to the sheet after showing it; an empty stored
        // avatar gives false.
        sheet.show(getFragmentManager(), sheet.getTag());
        sheet.setShowDelete(!AppPrefs.getAvatar(getActivity()).isEmpty());
    }

    /**
     * Launches the camera with request code 1. It does nothing if no activity can handle
     * ACTION_IMAGE_CAPTURE or if creating the file fails, since photoFile then stays null.
     */
    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider turns the private file into a content URI that the camera app can
                // write through via EXTRA_OUTPUT.
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.torvato.biustakurumsal.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Returns false at the first permission not granted, and true only when every entry is
     * granted; an empty array returns true.
     */
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0) {
                int grantedPermissionCount = 0;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                        // After a denial, a false result means the system will no longer show the
                        // prompt, so the only way forward is the app's settings page.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            String message = null;

                            // Index 0 gets the camera message and any other index the storage
                            // message, matching the order of the permissions field.
                            if (i == 0) {
                                message = getResources().getString(R.string.open_camera_permission);
                            } else {
                                message = getResources().getString(R.string.open_storage_permission);
                            }

                            showAlertDialog(message, "Tamam", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, settingsRequestCode);

                                }
                            });

                            // Returning here skips the remaining entries and the resume step, so
                            // nothing opens until the user tries again.
                            return;

                        } else {
                            // The permission can still be asked for, so both retry buttons call
                            // requestCameraPermissions again and the whole flow repeats.
                            if (i == 0) {
                                showAlertDialog(getResources().getString(R.string.camera_permission_warning),
                                        "Tekrar dene", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestCameraPermissions();

                                            }
                                        });

                            } else {
                                showAlertDialog(getResources().getString(R.string.external_storage_warning),
                                        "Tekrar dene", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestCameraPermissions();
                                            }
                                        });

                            }
                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedPermissionCount += 1;
                    }
                }

                // Both branches need both grants, and pendingGalleryRequest as set by the sheet
                // chooses which action to resume.
                if (grantedPermissionCount == 2 && pendingGalleryRequest) {
                    openGallery();
                } else if (grantedPermissionCount == 2 && !pendingGalleryRequest) {
                    openCamera();
                }
            }
        }
    }

    /**
     * Shows a message with one action button running the given listener and a cancel button that
     * only dismisses.
     */
    private void showAlertDialog(String message, String btnText, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(btnText, listener)
                .setNegativeButton("İptal", null)
                .create()
                .show();
    }

    /**
     * Sends the whole profile snapshot, not just the changed field: job types, effect, cleaner and
     * availability flags from SmithProfileHelper, and phone, email and the IYS flag from AppPrefs.
     */
    private void sendProfileUpdate() {

        String token = AppPrefs.getToken(getContext());
        if (token == null) {
            return;
        }

        UpdateInfoBody updateInfo = new UpdateInfoBody();
        updateInfo.setToken(token);
        UpdateInfoBodyData data = new UpdateInfoBodyData();
        data.setJobTypes(SmithProfileHelper.getInstance().getJobTypes().isEmpty() ? new ArrayList<>()
                : SmithProfileHelper.getInstance().getJobTypes());
        data.setCanApplyEffect(SmithProfileHelper.getInstance().getApplyEffect());
        data.setHasCleaner(SmithProfileHelper.getInstance().getCleaner());
        data.setPhone(AppPrefs.getPhone(getActivity()));
        data.setEmail(AppPrefs.getMail(getActivity()));
        data.setAvailable(SmithProfileHelper.getInstance().isAvailable());
        data.setIsAllowedIYS(AppPrefs.getIsIys(getActivity()));
        updateInfo.setData(data);

        ApiRestClient.getApiService(getActivity()).updateInfo(updateInfo).enqueue(new Callback<UpdateInfoResponse>() {
            @Override
            public void onResponse(Call<UpdateInfoResponse> call, Response<UpdateInfoResponse> response) {

                // Fallback values used when the body has no message or code; the code is later
                // passed through Integer.parseInt, so it must be numeric text.
                String errorMessage = "Bilinmeyen bir hata oluştu";
                String errorCode = "-1";

                if (response.body() != null) {

                    if (response.body().getErrorMessage() != null) {
                        errorMessage = response.body().getErrorMessage();
                    }
                    if (response.body().getErrorCode() != null) {
                        errorCode = response.body().getErrorCode();
                    }
                }

                // A 2xx reply with an error flag shows the server's message and code, a clean 2xx
                // reply shows nothing, and any other status shows the generic error.
                if (response.isSuccessful()) {

                    if (response.body() == null || response.body().isError()) {
                        messageHelper.showError(errorMessage, Integer.parseInt(errorCode));
                    }
                    return;
                }
                messageHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }

            @Override
            public void onFailure(Call<UpdateInfoResponse> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, also end in the generic
                // error.
                messageHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Hides the soft keyboard of whichever window holds the given view, using that view's window
     * token.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uploads the encoded image as raw application/octet-stream bytes. The token is handed to
     * ApiRestClient.setxToken before the call and reset to "" in both callbacks, so it stays set
     * only while this upload is pending. On a clean reply the returned filename becomes the stored
     * avatar that updateProfileViews loads.
     */
    private void uploadAvatar(byte[] byteArray) throws IOException {

        String token = AppPrefs.getToken(getContext());
        if (token.isEmpty()) {
            return;
        }
        // The answer may come after the screen is left, so it is saved through the application.
        final Context appContext = getContext().getApplicationContext();
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("application/octet-stream"), byteArray);
        ApiRestClient.setxToken(token);

        ApiRestClient.getApiService(getContext()).uploadAvatar(fileReqBody).enqueue(new Callback<AvatarUploadResponse>() {
            @Override
            public void onResponse(Call<AvatarUploadResponse> call, Response<AvatarUploadResponse> response) {
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Stored through the application context, so the value is saved even if
                        // the fragment is gone when the reply arrives.
                        AppPrefs.setAvatar(appContext, response.body().getData().getFilename());
                    }
                }
                ApiRestClient.setxToken("");
            }

            @Override
            public void onFailure(Call<AvatarUploadResponse> call, Throwable t) {

                t.printStackTrace();
                ApiRestClient.setxToken("");
            }
        });

    }

}
