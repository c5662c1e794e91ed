/*
 * Robolectric tests for editing the signed-in user's unit and profile. TestUser.signIn sets up the
 * session, and SelectUnitActivity loads the current unit. Its next button opens
 * RegisterEditActivity, whose submit sends user/app/user/v2/editinfo; the sent data and the
 * server's users store are then checked. pickHeadPhoto writes a small JPEG and hands it to the
 * edit form as an album result so the head upload can be followed. Other tests cover an upload
 * answer without an address, the incomplete-profile prompt on a course page that leads through the
 * form to the cart, and refusals for an edited unit name and a server error code.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alratix.R;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.dialog.SexDialog;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edit my unit / profile when signed in (SelectUnitActivity from the personal centre, then RegisterEditActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {

    @Test
    public void showsTheCurrentUnitAndSavesTheProfile() {
        // The unit name, region line and label fill in once the user's data loads. Waiting on the
        // name keeps the other checks from reading empty views.
        TestUser.signIn();
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class).setup().get();
        Await.until(() -> "示例单位".equals(select.binding.inputEdit.getText().toString()));
        assertEquals("山西省-太原市-小店区", select.binding.valueText.getText().toString());
        assertEquals(select.getString(R.string.edit_unit), select.binding.labelText.getText().toString());

        Screens.click(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = Screens.next(select, RegisterEditActivity.class);
        assertEquals("张三", edit.binding.editText68.getText().toString());
        // Only the name changes. The request must still carry unit "1", the saved toast must show,
        // and the server's stored user must hold the new name.
        edit.binding.editText68.setText("张三丰");
        Screens.click(edit.findViewById(R.id.submit_tv));

        Await.until(edit::isFinishing);
        JsonObject sent = TestServer.server().requests("user/app/user/v2/editinfo").get(0).data();
        assertEquals("张三丰", sent.get("username").getAsString());
        assertEquals("1", sent.get("unit").getAsString());
        assertEquals("保存成功", Screens.toast());
        assertEquals("张三丰", TestServer.server().store("users").get(0).getAsJsonObject().get("username").getAsString());
    }

    /** The signed-in user's form, with a head photo picked from the album. */
    private static RegisterEditActivity pickHeadPhoto() throws IOException {
        TestUser.signIn();
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class).setup().get();
        Await.until(() -> "示例单位".equals(select.binding.inputEdit.getText().toString()));
        Screens.click(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = Screens.next(select, RegisterEditActivity.class);
        // A 32x32 JPEG in the cache directory is delivered as the picked photo, using request code
        // 5002 and a file Uri. This starts the head upload.
        File photo = new File(edit.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        edit.onActivityResult(5002, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return edit;
    }

    @Test
    public void aPickedHeadPhotoIsSaved() throws IOException {
        RegisterEditActivity edit = pickHeadPhoto();
        // The upload is done once the server has stored one address and the loading dialog has
        // closed. The submit must then send that same stored address as header.
        Await.until(() -> TestServer.server().store("uploads").size() == 1 && Screens.dialog() == null);
        Screens.click(edit.findViewById(R.id.submit_tv));
        Await.until(edit::isFinishing);
        assertEquals(TestServer.server().store("uploads").get(0).getAsString(),
                TestServer.server().requests("user/app/user/v2/editinfo").get(0).data().get("header").getAsString());
    }

    @Test
    public void anUploadAnswerWithoutAddressEndsTheLoading() throws IOException {
        // A success envelope with null data carries no address. The test passes only if the
        // loading dialog still closes after the single upload request.
        TestServer.server().answer("app/api/user/user/uploadHead", StubServer.envelope(200, "成功", null));
        pickHeadPhoto();
        Await.until(() -> TestServer.server().requests("user/user/uploadHead").size() == 1 && Screens.dialog() == null);
    }

    @Test
    public void anIncompleteProfileIsCompletedBeforeTheCart() {
        TestUser.signIn();
        // Setting the stored user's sex to 0 makes the profile incomplete. The cart button then
        // shows a prompt, and its confirm opens the edit form.
        TestServer.server().store("users").get(0).getAsJsonObject().addProperty("sex", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodCourseDetailsActivity.class).putExtra("COURSE_ID", 101);
        GoodCourseDetailsActivity course = Robolectric.buildActivity(GoodCourseDetailsActivity.class, intent).setup().get();
        Await.until(() -> "建筑结构设计规范解读".equals(Screens.text(course, R.id.tv_course_name)));
        Screens.click(course.findViewById(R.id.tv_button));
        Await.until(() -> Screens.dialogShows("个人资料不完整"));
        Screens.clickInDialog(R.id.dialog_sure);

        RegisterEditActivity edit = Screens.next(course, RegisterEditActivity.class);
        Await.until(() -> "张三".equals(edit.binding.editText68.getText().toString()));
        Screens.click(edit.findViewById(R.id.rl_sex));
        // Picking row 1 of the sex dialog fills the missing field. After the form finishes, the
        // same course button goes on to the add-to-cart request.
        Screens.row(((SexDialog) Screens.dialog()).getRecyclerView(), 1).performClick();
        Screens.click(edit.findViewById(R.id.submit_tv));
        Await.until(edit::isFinishing);
        // the profile is whole now: the course goes to the cart
        Screens.click(course.findViewById(R.id.tv_button));
        Await.until(() -> !TestServer.server().requests("order/app/shopping/addShopping").isEmpty());
    }

    @Test
    public void unitMustBeChosenAndServerRefusalsShow() {
        TestUser.signIn();
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class).setup().get();
        Await.until(() -> "示例单位".equals(select.binding.inputEdit.getText().toString()));
        // A unit name altered from the loaded one is refused with a toast before the form opens.
        // Restoring the exact name lets next through.
        select.binding.inputEdit.setText("示例");
        Screens.click(select.findViewById(R.id.next_tv));
        assertEquals(select.getString(R.string.dont_edit_unit_name), Screens.toast());

        select.binding.inputEdit.setText("示例单位");
        Screens.click(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = Screens.next(select, RegisterEditActivity.class);
        // Code 1359 makes the save fail. The form shows its own text for that code, not the
        // server's message.
        TestServer.server().answer("app/api/user/app/user/v2/editinfo", StubServer.envelope(1359, "手机号已占用", null));
        Screens.click(edit.findViewById(R.id.submit_tv));
        Await.until(() -> "该手机号已被占用，请重试".equals(Screens.toast()));
    }
}
