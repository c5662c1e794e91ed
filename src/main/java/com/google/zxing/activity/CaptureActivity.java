/*
 * Ties the camera's life to the activity's. onResume opens the default camera, adds a
 * CameraPreview and installs a CaptureFrameCallback; onPause clears the callback, stops and
 * releases the camera and removes the preview view, so each resume starts fresh. Frames go from
 * the callback into decodeFrame, which tries the QR reader. On the first success it sets the
 * result and finishes.
 */
package com.google.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.R;
import com.alratix.widget.CameraPreview;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.util.QrConstant;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner: shows the back camera and reads every preview frame until one holds a QR code; its
 * text goes back to the caller as the "qr_scan_result" extra with RESULT_OK. Back leaves with
 * RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * One reader is reused for every frame and reset after each attempt, so no state carries over
     * between frames.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private FrameLayout previewFrame;
    private TextView hintText;
    Camera camera;
    private CameraPreview preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        previewFrame = findViewById(R.id.capture_preview);
        hintText = findViewById(R.id.capture_hint);
        findViewById(R.id.capture_back).setOnClickListener(v -> finish());
        // TRY_HARDER lets the reader spend more time on each frame in exchange for better
        // detection.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() returns null when there is no back-facing camera and throws
            // RuntimeException when the camera cannot be opened. Both cases end with the notice
            // and no preview.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            hintText.setText(R.string.capture_no_camera);
            return;
        }
        preview = new CameraPreview(this, camera);
        previewFrame.addView(preview);
        camera.setPreviewCallback(new CaptureFrameCallback(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is removed before release, so no frame is delivered for a camera that
            // has been released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (preview != null) {
            previewFrame.removeView(preview);
            preview = null;
        }
    }

    /** Reads one preview frame (NV21, width x height); a frame without a QR code is skipped. */
    void decodeFrame(byte[] data, int width, int height) {
        // Reads only the first width * height bytes, which are the luminance plane of NV21, over
        // the whole frame with no crop and no mirroring.
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return;
        } finally {
            // Runs whether decoding succeeded or threw, so the next frame starts with a clean
            // reader.
            reader.reset();
        }
        Intent intent = new Intent();
        intent.putExtra(QrConstant.INTENT_EXTRA_KEY_QR_SCAN, result.getText());
        setResult(RESULT_OK, intent);
        // Once finishing, CaptureFrameCallback stops passing further frames.
        finish();
    }
}
