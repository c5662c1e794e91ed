/*
 * Robolectric tests for ChoseUnitActivity and the three register forms, each form started with the
 * isChooseUnit and unitId extras. answerProvince sets the province the server returns for a chosen
 * unit. next types a keyword, picks the first result and taps next, so the form started for each
 * province can be checked. The RegisterActivity test walks its validation toasts, a head image
 * that comes back as a crop result and is uploaded and served again, and the final registration
 * request. Another test checks that an album result reaches the crop screen in each form.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alratix.R;
import com.alratix.home.HomeActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The older registration screens, started by their intents (nothing in the app opens them any more):
 * ChoseUnitActivity (unit search, then the form of the unit's province) and RegisterActivity (full form with a
 * cropped head image).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderRegisterJobTest {

    /**
     * Queues a success envelope for the unit-province lookup, with province and unitName taken
     * from the argument; for example, 14 gives province 14 and a unit name ending in 14. next
     * waits for that exact name in unitTv, which tells each call's answer apart from the previous
     * one.
     */
    private static void answerProvince(int province) {
        Map<String, Object> data = new HashMap<>();
        data.put("province", province);
        data.put("unitName", "单位" + province);
        TestServer.server().answer("app/api/user/app/user/userUnitProvince", StubServer.envelope(200, "成功", data));
    }

    /** Picks the first unit found for the keyword and taps next: the form the unit's province uses opens. */
    private static String next(ChoseUnitActivity activity, int province) {
        answerProvince(province);
        // Counting earlier lookups lets the wait below find this call's request even when next
        // runs several times on one activity.
        int before = TestServer.server().requests("user/app/user/userUnitProvince").size();
        activity.binding.selectEt.setText("太原");
        Await.until(() -> activity.binding.resultLine.getChildCount() == 2);
        Screens.click(activity.binding.resultLine.getChildAt(0));
        // Both the new request and the new unit name are awaited, so the tap on next never acts on
        // the previous province's answer.
        Await.until(() -> TestServer.server().requests("user/app/user/userUnitProvince").size() == before + 1
                && activity.binding.unitTv.getText().toString().equals("单位" + province));
        Screens.click(activity.findViewById(R.id.next_tv));
        // Screens.started yields a class name string, which callers compare with the form classes'
        // names.
        return Screens.started(activity);
    }

    @Test
    public void unitChoiceOpensTheFormOfItsProvince() {
        ChoseUnitActivity activity = Robolectric.buildActivity(ChoseUnitActivity.class).setup().get();
        // Tapping next before any unit is picked only shows a toast and starts nothing.
        Screens.click(activity.findViewById(R.id.next_tv));
        assertEquals("请先选择单位", Screens.toast());

        // Provinces 14, 29 and 4 must open RegisterActivity, GanSuRegisterActivity and
        // HeBeiRegisterActivity in turn. The first lookup must send unitId 11 for the picked unit.
        assertEquals(RegisterActivity.class.getName(), next(activity, 14));
        assertEquals(11, TestServer.server().requests("user/app/user/userUnitProvince").get(0).data().get("unitId").getAsInt());
        assertEquals(GanSuRegisterActivity.class.getName(), next(activity, 29));
        assertEquals(HeBeiRegisterActivity.class.getName(), next(activity, 4));
    }

    /**
     * Writes a 32x32 JPEG at quality 80 into the cache directory and returns its file Uri. The
     * test delivers it as the crop screen's output.
     */
    private static Uri croppedImage(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }

    /** The address the upload answered (the form sends it as "header"). */
    private static String uploadedHead(RegisterActivity activity) throws ReflectiveOperationException {
        // Reads the private Imgurl field by reflection. It stays null until the upload answers,
        // which is what fullFormRegisters polls for.
        java.lang.reflect.Field field = RegisterActivity.class.getDeclaredField("Imgurl");
        field.setAccessible(true);
        return (String) field.get(activity);
    }

    @Test
    public void fullFormRegisters() throws Exception {
        // isChooseUnit 1 with unitId 11 makes the form register against unit 11; the request later
        // carries unit "11".
        Intent intent = new Intent().putExtra("isChooseUnit", 1).putExtra("unitId", 11);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The form requests one dictionary list on start. Waiting for it lets the screen settle
        // before the first tap, which must be refused for lacking a head image.
        Await.until(() -> TestServer.server().requests("resource/app/dictitem/selectDictitemByCode").size() == 1);
        Screens.click(activity.findViewById(R.id.register_tv));
        assertEquals("请选择头像", Screens.toast());

        // The head image comes back from the crop screen and is uploaded.
        Uri image = croppedImage(activity);
        // The file's bytes are read before the result is delivered so they can be compared with
        // what the uploaded address serves.
        byte[] head = Files.readAllBytes(Paths.get(image.getPath()));
        // onActivityResult is called directly with UCrop's request code and output-Uri extra, the
        // shape a finished crop delivers.
        activity.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, image));
        Await.until(() -> uploadedHead(activity) != null);
        // the stand-in keeps the image and serves it back at the address it answered
        try (InputStream served = new URL(uploadedHead(activity)).openStream()) {
            assertArrayEquals(head, served.readAllBytes());
        }

        activity.binding.nameEt.setText("张三");
        // An id one digit short is refused with a format toast. The second attempt uses 18
        // characters ending in X and also fills the confirmation, password and email fields.
        activity.binding.IDEt.setText("11010119900101123");
        Screens.click(activity.findViewById(R.id.register_tv));
        assertEquals("身份证号格式不正确", Screens.toast());

        activity.binding.IDEt.setText("11010119900101002X");
        activity.binding.sureIdEt.setText("11010119900101002X");
        activity.binding.setPswEt.setText("abc12345");
        activity.binding.surePswEt.setText("abc12345");
        activity.binding.emailEt.setText("zhangsan@example.com");
        Screens.click(activity.findViewById(R.id.register_tv));
        // The registration request is read from the server log and checked: the name, the id, unit
        // "11" from the intent and a non-empty header. HomeActivity must open afterwards.
        Await.until(() -> TestServer.server().requests("user/app/user/appRegist").size() == 1);
        JsonObject sent = TestServer.server().requests("user/app/user/appRegist").get(0).data();
        assertEquals("张三", sent.get("username").getAsString());
        assertEquals("11010119900101002X", sent.get("idNumber").getAsString());
        assertEquals("11", sent.get("unit").getAsString());
        assertTrue(sent.get("header").getAsString().length() > 0);
        Await.until(() -> HomeActivity.class.getName().equals(Screens.started(activity)));
    }

    @Test
    public void anAlbumPhotoGoesToTheCropWhateverTheColumnOrder() {
        Intent intent = new Intent().putExtra("isChooseUnit", 1).putExtra("unitId", 11);
        Uri photo = Uri.parse("content://com.example.gallery/images/1");
        // A four-column cursor with _data last answers queries on the picked Uri. Each form must
        // still find the file and start the crop screen.
        RoboCursor album = new RoboCursor();
        album.setColumnNames(Arrays.asList("_id", "_size", "_display_name", "_data"));
        album.setResults(new Object[][]{{"1", "1024", "head.jpg", "/sdcard/DCIM/head.jpg"}});
        for (Class<? extends Activity> form : Arrays.asList(GanSuRegisterActivity.class, RegisterActivity.class, HeBeiRegisterActivity.class)) {
            Activity activity = Robolectric.buildActivity(form, intent).setup().get();
            // setCursor binds the Uri to this cursor on the activity's resolver. Code 5002 is the
            // request code the forms use for an album pick, and the Uri travels as the result's
            // data.
            shadowOf(activity.getContentResolver()).setCursor(photo, album);
            shadowOf(activity).callOnActivityResult(5002, Activity.RESULT_OK, new Intent().setData(photo));
            // The form's simple name is the assertion message, so a failure names the form that
            // did not open the crop screen.
            assertEquals(form.getSimpleName(), UCropActivity.class.getName(), Screens.started(activity));
        }
    }

    @Test
    public void provinceFormsOpenByTheirIntents() {
        Intent intent = new Intent().putExtra("isChooseUnit", 1).putExtra("unitId", 11);
        // GanSuRegisterActivity loads three dictionary lists before its empty submit is refused.
        // For HeBeiRegisterActivity, any toast on an empty submit is enough, whatever its text.
        GanSuRegisterActivity gansu = Robolectric.buildActivity(GanSuRegisterActivity.class, intent).setup().get();
        // education, nation and political status lists
        Await.until(() -> TestServer.server().requests("resource/app/dictitem/selectDictitemByCode").size() == 3);
        Screens.click(gansu.findViewById(R.id.register_tv));
        assertEquals("请选择头像", Screens.toast());

        HeBeiRegisterActivity hebei = Robolectric.buildActivity(HeBeiRegisterActivity.class, intent).setup().get();
        Screens.click(hebei.findViewById(R.id.register_tv));
        assertTrue(Screens.toast() != null);
    }
}
