/*
 * Reads a code either from the camera scanner or from a text field, posts it with the stored token
 * to the QR code endpoint, and on success stores the new point total and opens PointActivity with
 * the returned data. Decoding is switched off as soon as a code is read, so one scan yields one
 * request. The error paths in the callbacks switch it back on, and onResume restarts the camera
 * and decoding. The camera is stopped in onPause. A stored availability flag picks between the
 * scanner and entry panels and a maintenance panel.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.qrcode.QrCodeBody;
import com.torvato.biustakurumsal.api.qrcode.QrCodeBodyData;
import com.torvato.biustakurumsal.api.qrcode.QrCodeResponse;
import com.torvato.biustakurumsal.api.qrcode.QrCodeResponseData;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.utils.PointsOverlayView;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.ProgressDialogManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeReaderActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    private ErrorDialogHelper errorHelper;

    /**
     * Shared by camera reads and manual submits; wraps the code in QrCodeBodyData inside a
     * QrCodeBody that carries the token. When no token is stored, no request is made.
     */
    private void sendQrCode(String qrCodeToSend) {
        ProgressDialogManager progressManager = ProgressDialogManager.getInstance();
        progressManager.show(CodeReaderActivity.this);

        String token = AppPrefs.getToken(CodeReaderActivity.this);

        if (token != null) {
            QrCodeBody qrCodeBody = new QrCodeBody();
            QrCodeBodyData qrCodeBodyData = new QrCodeBodyData();
            qrCodeBody.setToken(token);
            qrCodeBodyData.setQrCode(qrCodeToSend);

            qrCodeBody.setData(qrCodeBodyData);

            ApiRestClient.getApiService(this).addQrCode(qrCodeBody).enqueue(new Callback<QrCodeResponse>() {
                @Override
                public void onResponse(Call<QrCodeResponse> call, Response<QrCodeResponse> response) {
                    // Retrofit on Android delivers callbacks on the main thread, so views can be
                    // touched here. The button is re-enabled because submitCode disabled it, and
                    // the overlay points from the scan are cleared.
                    progressManager.hide();


                    qrCodeSendButton.setEnabled(true);
                    pointsOverlayView.setPoints(null);

                    // The nested conditionals fall back to a generic message and code "-1" when
                    // the body or either field is null. For example, a null body gives the message
                    // "Bilinmeyen bir hata oluştu" and the code "-1".
                    String errorMessage = response.body() != null ? response.body().getErrorMessage() != null ? response.body().getErrorMessage() : "Bilinmeyen bir hata oluştu" : "Bilinmeyen bir hata oluştu";
                    String errorCode = response.body() != null ? response.body().getErrorCode() != null ? response.body().getErrorCode() : "-1" : "-1";

                    // There are three outcomes: HTTP success with isError false navigates, HTTP
                    // success with isError true shows the server's message and code, and a
                    // non-success status shows the generic error.
                    if (response.isSuccessful()) {
                        if (response.body() != null && !response.body().isError()) {
                            // Clears any typed code before leaving for the points screen.
                            resultTextView.setText("");
                            // The singleton's total is updated before PointActivity starts; the
                            // whole response data goes along under the "pointData" key.
                            SmithProfileHelper.getInstance().setPoint(response.body().getData().getTotal());
                            QrCodeResponseData data = response.body().getData();
                            Intent pointIntent = new Intent(getApplicationContext(), PointActivity.class);
                            pointIntent.putExtra("pointData", data);
                            startActivity(pointIntent);
                        } else {
                            errorHelper.showError(errorMessage, Integer.parseInt(errorCode));
                            qrCodeReaderView.setQRDecodingEnabled(true);
                        }
                    } else {
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                        qrCodeReaderView.setQRDecodingEnabled(true);
                    }

                }

                @Override
                public void onFailure(Call<QrCodeResponse> call, Throwable t) {
                    qrCodeSendButton.setEnabled(true);
                    pointsOverlayView.setPoints(null);
                    progressManager.hide();
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    // Like the error paths in onResponse, a failure turns decoding back on. After a
                    // success, decoding stays off until restartScanner runs again, for example on
                    // resume.
                    qrCodeReaderView.setQRDecodingEnabled(true);
                }
            });
        }
    }

    /**
     * Called in onCreate before restartScanner. It sets autofocus every 2000 ms and registers this
     * activity as the read listener.
     */
    private void setupListeners() {
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setBackCamera();

        flashIconView.setOnClickListener(this::toggleTorch);
        backIconView.setOnClickListener(this::onBackClick);
        maintenanceBackView.setOnClickListener(this::onMaintenanceBackClick);
        qrCodeSendButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * torchEnabled starts false, so the first tap turns the torch on and the next turns it off.
     */
    private void toggleTorch(View v) {
        torchEnabled = !torchEnabled;
        qrCodeReaderView.setTorchEnabled(torchEnabled);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMaintenanceBackClick(View v) {
        finish();
    }

    /**
     * Input is trimmed, and blank input is ignored with the button left enabled. Otherwise the
     * button is disabled until a callback in sendQrCode re-enables it.
     */
    private void submitCode() {
        String codeToSend = resultTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(codeToSend)) {
            qrCodeSendButton.setEnabled(false);
            sendQrCode(codeToSend);
        }
    }

    private void onSubmitClick(View v) {
        // The click already runs on the UI thread, so submitCode runs right away.
        runOnUiThread(this::submitCode);
    }

    /**
     * Runs from onCreate and onResume. Coming back from PointActivity after a success therefore
     * turns decoding on again.
     */
    private void restartScanner() {
        qrCodeReaderView.startCamera();
        qrCodeReaderView.setQRDecodingEnabled(true);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        pointsOverlayView.setPoints(points);
        qrCodeReaderView.setQRDecodingEnabled(false);
        sendQrCode(text);
    }

    private QRCodeReaderView qrCodeReaderView;
    private ImageView flashIconView, backIconView, maintenanceBackView;
    private boolean torchEnabled;
    private boolean serviceAvailable;
    private PointsOverlayView pointsOverlayView;
    private EditText resultTextView;
    private Button qrCodeSendButton;
    private LinearLayout enterCodeLayout, qrCodeReaderLayout;
    private FrameLayout maintenanceFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_decoder);

        errorHelper = new ErrorDialogHelper(CodeReaderActivity.this);

        qrCodeReaderView = findViewById(R.id.qrdecoderview);
        flashIconView = findViewById(R.id.flashIcon);
        backIconView = findViewById(R.id.backIcon);
        pointsOverlayView = findViewById(R.id.points_overlay_view);
        resultTextView = findViewById(R.id.result_text_view);
        qrCodeSendButton = findViewById(R.id.qrCodeSendButton);
        qrCodeSendButton.setTransformationMethod(null);
        enterCodeLayout = findViewById(R.id.enterCodeLayout);
        qrCodeReaderLayout = findViewById(R.id.qrCodeReaderLayout);
        maintenanceFrameLayout = findViewById(R.id.maintenanceFrameLayout);
        maintenanceBackView = findViewById(R.id.backMaintenanceImageView);

        // Read once at creation. The scanner is still set up and started in both branches below.
        serviceAvailable = AppPrefs.getIsQrAvailable(CodeReaderActivity.this);

        if (!serviceAvailable) {
            enterCodeLayout.setVisibility(View.GONE);
            qrCodeReaderLayout.setVisibility(View.GONE);
            maintenanceFrameLayout.setVisibility(View.VISIBLE);
        } else {
            enterCodeLayout.setVisibility(View.VISIBLE);
            qrCodeReaderLayout.setVisibility(View.VISIBLE);
            maintenanceFrameLayout.setVisibility(View.GONE);
        }

        setupListeners();
        restartScanner();
        // With resize mode, the layout shrinks when the keyboard opens, which keeps the code field
        // and send button in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera while the activity is not in the foreground; onResume starts it again.
        qrCodeReaderView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartScanner();
    }

}
