/*
 * Checks MyCourseDetailActivity when it is started directly by an intent carrying a course id. The
 * first test covers the detail request sent to the server, the header and chapter rows, and
 * playing a lesson after the positive answer to the dialog. It then checks that the reported watch
 * time appears as progress in MyCourseActivity. The class-level w400dp-h1400dp qualifier makes the
 * screen tall enough to lay out all four rows at once, so getChildAt(0..3) match adapter positions
 * 0..3. The second test removes the stored description and checks the header label.
 */
package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The older "my course" detail screen (nothing opens it; it works when started by its intent): the course
 * header from the server, the chapter list (a tall screen shows all rows), and playing a lesson (after the not-on-Wi-Fi question),
 * its watch time then counted in My courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyCourseDetailJobTest {

    @Test
    public void startedByItsIntentShowsTheCourseAndPlaysALesson() {
        TestUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseDetailActivity.class)
                .putExtra("id", 101).putExtra("isEvaluation", true);
        // The controller is kept, not only the activity, because pause() is later called on it to
        // send the watch time.
        ActivityController<MyCourseDetailActivity> page = Robolectric.buildActivity(MyCourseDetailActivity.class, intent).setup();
        MyCourseDetailActivity screen = page.get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Both counts are checked because the adapter can hold four items before the RecyclerView
        // has created four child views.
        Await.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() >= 4);
        // The id extra 101 arrives at the server as the request's id field.
        assertEquals(101, TestServer.server().requests("class/app/classLibrary/selectMyClassdetail").get(0).data().get("id").getAsInt());

        View header = list.getChildAt(0);
        assertEquals("建筑结构设计规范解读", Screens.text(header, R.id.tv_plan_course_title));
        assertEquals("主讲：李明", Screens.text(header, R.id.tv_plan_course_name));
        assertEquals("课程类型：专业课", Screens.text(header, R.id.tv_plan_course_type));
        assertEquals("学时:4学时", Screens.text(header, R.id.tv_plan_course_credit));
        assertEquals("允许时长：120分钟", Screens.text(header, R.id.tv_plan_course_time));
        assertEquals("第一章", Screens.text(list.getChildAt(1), R.id.tv_title));
        assertEquals("第一节", Screens.text(list.getChildAt(2), R.id.tv_title));
        assertEquals("1.1 适用范围", Screens.text(list.getChildAt(2), R.id.tv_content));

        // Not on Wi-Fi: the lesson plays after the user agrees.
        Screens.click(list.getChildAt(2));
        // getLatestAlertDialog returns the most recent AlertDialog shown, which is the
        // not-on-Wi-Fi question raised by the tap.
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> screen.mBinding.videoPlayer.getVisibility() == View.VISIBLE);
        assertEquals("http://127.0.0.1/video/5001.mp4", screen.mBinding.videoPlayer.jzDataSource.getCurrentUrl().toString());
        assertTrue(screen.mBinding.coverImage.getVisibility() == View.GONE);

        // 12 s watched, reported when the page pauses: My courses shows (90 + 12) s of the 2 minutes, 85%
        screen.mBinding.videoPlayer.onStatePlaying();
        // With the player in the playing state, advancing the main looper 12 s counts 12 s of
        // watching. Added to the stored 90 s this gives 102 of 120 s, which is 85%.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // Pausing the activity sends classlookInfo. Waiting for exactly one request ensures
        // MyCourseActivity is opened only after the server holds the new time.
        page.pause();
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/classlookInfo").size() == 1);
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // Fragment 0 holds the two professional courses; the watched course is expected as its
        // first row.
        Await.until(() -> Screens.data(courses.fragments.get(0).getView().findViewById(R.id.recycler)).size() == 2);
        RecyclerView mine = courses.fragments.get(0).getView().findViewById(R.id.recycler);
        assertEquals("85%", Screens.text(mine.getChildAt(0), R.id.tv_progress_number));
    }

    @Test
    public void aCourseWithoutDescriptionShowsItsHeader() {
        TestUser.signIn();
        // This edits the server's stored JSON in place, so only responses sent after this line
        // lack the description.
        TestServer.server().store("myCourseDetails").get(0).getAsJsonObject().getAsJsonObject("myclass").remove("description");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseDetailActivity.class).putExtra("id", 101);
        MyCourseDetailActivity screen = Robolectric.buildActivity(MyCourseDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() >= 4);
        // With no description the label keeps only its prefix.
        assertEquals("课程介绍：", Screens.text(list.getChildAt(0), R.id.tv_course_description));
    }
}
