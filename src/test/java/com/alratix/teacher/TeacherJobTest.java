package com.alratix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.teacher.activity.TeacherDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class TeacherJobTest {

    /** The screens drop a second click within 500 ms (ClickUtils), so each click waits that out. */
    private static void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    private static RecyclerView teachers(TeacherListActivity screen) {
        return screen.fragments.get(screen.currentPosition).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void teachersByIndustrySearchAndReorderTabs() {
        TeacherListActivity screen = Robolectric.buildActivity(TeacherListActivity.class).setup().get();
        Await.until(() -> screen.fragments != null && screen.fragments.get(0).getView() != null && teachers(screen).getChildCount() == 2);
        assertEquals("全部", screen.industries.get(0).getIndustryName());
        assertEquals(4, screen.fragments.size());
        assertFalse(TestServer.server().requests("resource/app/author/selectAuthorList").get(0).data().has("industryId"));
        View row = teachers(screen).getChildAt(0);
        assertEquals("专业领域：结构工程  抗震设计", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());

        click(screen.binding.searchButton);
        screen.binding.searchEditText.setText("李明");
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> TestServer.server().requests("resource/app/author/selectAuthorList").size() >= 2);
        int last = TestServer.server().requests("resource/app/author/selectAuthorList").size() - 1;
        assertEquals("李明", TestServer.server().requests("resource/app/author/selectAuthorList").get(last).data().get("name").getAsString());

        Await.until(() -> teachers(screen).getChildCount() == 2);
        click(teachers(screen).getChildAt(0));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("TeacherId", 0));

        // Dragging 建筑工程 behind 市政工程 in the popup saves the new order when it closes.
        click(screen.findViewById(R.id.ll_more));
        PopupWindow popup = ShadowApplication.getInstance().getLatestPopupWindow();
        screen.industryAdapter.onPositionChanged(0, 1);
        popup.dismiss();
        Await.until(() -> TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").size() == 1);
        JsonObject saved = TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").get(0).data();
        assertEquals("[12,11,13]", saved.get("ids").toString());
        assertEquals("市政工程", screen.industries.get(1).getIndustryName());
    }

    @Test
    public void teacherProfileShowsIntroCoursesAndRecommendations() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("TeacherId", 7).putExtra("TeacherName", "李明");
        TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        Await.until(() -> "职称：高级工程师".contentEquals(screen.binding.headerView.title.getText())
                && screen.binding.hotCoursePager.getAdapter() != null
                && screen.binding.recommendRecyclerView.getChildCount() == 1);
        assertEquals("李明", screen.binding.mainTitle.tvTitle.getText().toString());
        assertEquals("学历：硕士", screen.binding.headerView.education.getText().toString());
        // 2 courses: one page of up to 6, so the page dots are hidden.
        assertEquals(1, screen.binding.hotCoursePager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, screen.binding.hotIndicator.getVisibility());

        click(screen.binding.recommendRecyclerView.getChildAt(0));
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(103, course.getIntExtra("COURSE_ID", 0));
    }
}
