/*
 * Robolectric tests drive face login against the test server. The @Before step stores a remembered
 * account with face login switched on and grants the camera permission. Each test then reaches
 * FaceLoginActivity, either through the login screen's other-login dialog or directly, and the
 * takePhoto helper answers the camera intent with a small bitmap. Assertions read the outcome from
 * preferences, the server's recorded requests, the shown dialog and the next started activity. A
 * last test checks that changing account shows the identity row and clears the remembered user
 * code.
 */
package com.alratix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.login.activity.LoginActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Face login (LoginActivity "其他登录方式" -> LoginWayDialog -> FaceLoginActivity) and switching account.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginJobTest {

    /**
     * Runs before each test so every test starts from the same remembered account.
     * logsInWithTheFace expects the stored encrypted value, not the plain user code, as the
     * idNumber of the match request. The camera permission is granted on the application so
     * Robolectric reports it as held.
     */
    @Before
    public void rememberedAccount() {
        AppPrefs.setUserCode("110101199001011234");
        AppPrefs.setIdCodeEncryption("enc-110101199001011234");
        AppPrefs.setUserFaceLogin(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Pops the next started activity, which must be an image-capture intent, and feeds it back as
     * a successful result with a 64x64 bitmap under "data". That extra is where a capture without
     * an output Uri returns its thumbnail. The capture intent is returned for callers that want to
     * inspect it.
     */
    private static Intent takePhoto(FaceLoginActivity activity) {
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, data);
        return camera;
    }

    @Test
    public void logsInWithTheFace() {
        // setup() runs create, start and resume so the views exist. The agreement box is ticked
        // before the face entry of the other-login dialog is chosen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        Screens.click(login.findViewById(R.id.other_login));
        Screens.clickInDialog(R.id.face_login);
        FaceLoginActivity face = Screens.next(login, FaceLoginActivity.class);

        takePhoto(face);
        // The face screen finishes once login completes. The token is expected to come from the
        // server's answer, and the login screen must finish as well.
        Await.until(face::isFinishing);
        assertEquals("test-token", AccountPrefs.getAccountToken());
        assertEquals("enc-110101199001011234",
                TestServer.server().requests("user/app/user/userFaceMatch").get(0).data().get("idNumber").getAsString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void failedMatchOffersRetry() {
        // the user has never enrolled a face
        TestServer.server().store("users").get(0).getAsJsonObject().addProperty("faceLogin", 0);
        // Started directly, relying only on the account remembered in @Before rather than on the
        // login dialog.
        FaceLoginActivity face = Robolectric.buildActivity(FaceLoginActivity.class).setup().get();
        takePhoto(face);
        Await.until(() -> Screens.dialogShows("人脸比对不通过"));
        // retry (FaceLoginExitCallback.onPrimary) opens the camera again
        Screens.clickInDialog(R.id.dialog_sure);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(face).getNextStartedActivity().getAction());
    }

    @Test
    public void failedUploadOffersRetry() {
        // The upload endpoint answers with a non-200 code. Its message must appear as the dialog
        // text, and the cached face_login.jpg must not exist after the failure.
        TestServer.server().answer("app/api/user/user/uploadPicture", StubServer.envelope(9005, "上传失败", null));
        FaceLoginActivity face = Robolectric.buildActivity(FaceLoginActivity.class).setup().get();
        takePhoto(face);
        Await.until(() -> Screens.dialogShows("上传失败"));
        assertFalse(new File(face.getCacheDir(), "face_login.jpg").exists());
    }

    @Test
    public void switchingAccountClearsTheRememberedOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The identity row is hidden while an account is remembered and shown after
        // change_account. The user code may end up null or empty, so null is mapped to "" before
        // comparing.
        assertEquals(View.GONE, login.findViewById(R.id.id_relat).getVisibility());
        Screens.click(login.findViewById(R.id.other_login));
        Screens.clickInDialog(R.id.change_account);
        assertEquals(View.VISIBLE, login.findViewById(R.id.id_relat).getVisibility());
        assertEquals("", AppPrefs.getUserCode() == null ? "" : AppPrefs.getUserCode());
    }
}
