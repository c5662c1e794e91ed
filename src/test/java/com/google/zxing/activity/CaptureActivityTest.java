/*
 * Feeds camera preview frames to the QR scanner through Robolectric's camera shadow. A blank frame
 * leaves the activity running, while a frame with a drawn QR code finishes it with RESULT_OK and
 * the code's text. frame builds that image as an NV21 buffer of the camera's preview size, so the
 * activity decodes it like a real preview.
 */
package com.google.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void frameWithQrCodeReturnsItsText() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Test frames must match the preview size the activity set, because the buffer is read as
        // that width and height.
        Camera.Size size = activity.camera.getParameters().getPreviewSize();

        // A frame without a code is skipped; the scanner keeps looking.
        shadowOf(activity.camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertFalse(activity.isFinishing());

        shadowOf(activity.camera).invokePreviewCallback(frame("https://portal.example/site/12", size.width, size.height));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("https://portal.example/site/12", shadow.getResultIntent().getStringExtra("qr_scan_result"));
    }

    /** An NV21 camera frame: the code drawn black on white in the middle, neutral colour planes. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code is two thirds of the height, centred with a white margin; for example, height
        // 480 gives side 320 and top 80.
        int side = height * 2 / 3;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] yuv = new byte[width * height * 3 / 2];
        // The first width*height bytes are luma, set to full white.
        Arrays.fill(yuv, 0, width * height, (byte) 255);
        // 128 in both chroma channels means no colour.
        Arrays.fill(yuv, width * height, yuv.length, (byte) 128);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (matrix.get(x, y)) {
                    // Only luma bytes are darkened, at row top+y and column left+x of the full
                    // frame.
                    yuv[(top + y) * width + left + x] = 0;
                }
            }
        }
        return yuv;
    }
}
