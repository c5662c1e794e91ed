/*
 * Robolectric tests open TeacherDetailActivity with a teacher id and name in its extras, then
 * check what it builds from TestServer's answers. That covers the header fields, the hot-course
 * pager's page count and its dot indicator, the recommend list, the share button when the
 * teacher's detail never loaded, and the recommend adapter's row creation. Some tests replace a
 * server answer with answer() before building the screen, so the load sees the new data.
 */
package com.alratix.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alratix.R;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.teacher.adapter.TeacherDetailRecommendAdapter;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailJobTest {

    @Test
    public void teacherProfileShowsIntroCoursesAndRecommendations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("TeacherId", 7).putExtra("TeacherName", "李明");
        TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        // The title, the pager adapter and the two recommend rows arrive from separate loads, so
        // the test waits for all three before asserting.
        Await.until(() -> "职称：高级工程师".contentEquals(screen.binding.headerView.title.getText())
                && screen.binding.hotCoursePager.getAdapter() != null
                && Screens.data(screen.binding.recommendRecyclerView).size() == 2);
        // The page title comes from the TeacherName extra.
        assertEquals("李明", screen.binding.mainTitle.tvTitle.getText().toString());
        assertEquals("学历：硕士", screen.binding.headerView.education.getText().toString());
        // 2 courses: one page of up to 6, so the page dots are hidden.
        assertEquals(1, screen.binding.hotCoursePager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, screen.binding.hotIndicator.getVisibility());

        Screens.click(screen.binding.recommendRecyclerView.getChildAt(0));
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // recommended: the other teachers' courses of 李明's classifies
        assertEquals(102, course.getIntExtra("COURSE_ID", 0));
    }

    /** Six courses a page, rounded up: 6 courses are one page, 7 are two (with the page dots). */
    @Test
    public void hotCoursePagesHoldSixCoursesEach() {
        // Each pair is {course total, expected pages}. The answer's list is empty, so the page
        // count comes from the total alone: 6 gives 1 page and 7 gives 2.
        for (int[] totalPages : new int[][]{{6, 1}, {7, 2}}) {
            TestServer.server().answer("app/api/resource/app/author/authorClass",
                    "{\"message\":{\"errcode\":200,\"errinfo\":\"成功\"},\"data\":{\"total\":" + totalPages[0] + ",\"list\":[]}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                    .putExtra("TeacherId", 7).putExtra("TeacherName", "李明");
            TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
            Await.until(() -> screen.binding.hotCoursePager.getAdapter() != null);
            assertEquals(totalPages[1], screen.binding.hotCoursePager.getAdapter().getCount());
            // The dots are hidden for a single page and shown for more than one.
            assertEquals(totalPages[1] == 1 ? View.INVISIBLE : View.VISIBLE, screen.binding.hotIndicator.getVisibility());
            // Finishing the screen keeps one loop's screen from affecting the next.
            screen.finish();
        }
    }

    /** The recommend layout is the shown one holding the list; its empty placeholder stays hidden. */
    @Test
    public void recommendLayoutHoldsTheListAndItsPlaceholderIsHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("TeacherId", 7).putExtra("TeacherName", "李明");
        TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        // The list must sit directly inside recommendLayout.
        assertEquals(screen.binding.recommendLayout, screen.binding.recommendRecyclerView.getParent());
        assertEquals(View.GONE, screen.binding.recommendEmptyLayout.getVisibility());
    }

    /** Share tapped on a teacher whose detail never came (the server no longer has him): nothing happens. */
    @Test
    public void shareWithoutTheTeachersDetailDoesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("TeacherId", 99).putExtra("TeacherName", "王强");
        TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        // Teacher 99 has no detail on the server. Waiting for the detail request ensures the load
        // was tried before share is tapped.
        Await.until(() -> !TestServer.server().requests("resource/app/author/selectAuthorById").isEmpty());
        Screens.click(screen.binding.mainTitle.ivRight);
        // No started intent means share did nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void recommendAdapterBuildsARecommendRow() {
        // The activity is built with no extras; it serves only as a context for the row's parent.
        TeacherDetailActivity screen = Robolectric.buildActivity(TeacherDetailActivity.class).setup().get();
        // The empty braces make an anonymous subclass of the adapter. The row is created with a
        // plain FrameLayout parent and view type 0.
        BaseViewHolder row = new TeacherDetailRecommendAdapter() {}.onCreateViewHolder(new FrameLayout(screen), 0);
        assertNotNull(row.getView(R.id.tv_course_info));
    }
}
