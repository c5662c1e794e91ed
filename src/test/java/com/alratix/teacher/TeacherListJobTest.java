/*
 * Tests the teacher list: industry tabs each backed by a fragment, name search, opening a
 * teacher's detail, and reordering the industries in a popup, which saves the order when the popup
 * closes. teachers() always reads the list in the current tab's fragment, so it follows tab
 * changes.
 */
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
import com.alratix.teacher.activity.TeacherDetailActivity;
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

@RunWith(RobolectricTestRunner.class)
public class TeacherListJobTest {

    private static RecyclerView teachers(TeacherListActivity screen) {
        return screen.fragments.get(screen.currentPosition).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void teachersByIndustrySearchAndReorderTabs() {
        TestUser.signIn();
        TeacherListActivity screen = Robolectric.buildActivity(TeacherListActivity.class).setup().get();
        Await.until(() -> Screens.data(teachers(screen)).size() == 4);
        assertEquals("全部", screen.industries.get(0).getIndustryName());
        assertEquals(4, screen.fragments.size());
        // The 全部 tab asks for authors without an industryId.
        assertFalse(TestServer.server().requests("resource/app/author/selectAuthorList").get(0).data().has("industryId"));
        View row = teachers(screen).getChildAt(0);
        assertEquals("专业领域：结构工程  抗震设计", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());

        Screens.click(screen.binding.searchButton);
        screen.binding.searchEditText.setText("李明");
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> TestServer.server().requests("resource/app/author/selectAuthorList").size() >= 2);
        // The search's request is taken as the last one, since it is only known to be at least the
        // second.
        int last = TestServer.server().requests("resource/app/author/selectAuthorList").size() - 1;
        assertEquals("李明", TestServer.server().requests("resource/app/author/selectAuthorList").get(last).data().get("name").getAsString());

        // the searched list: 李明 alone
        Await.until(() -> Screens.data(teachers(screen)).size() == 1);
        Screens.click(teachers(screen).getChildAt(0));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The searched teacher opens with TeacherId 7.
        assertEquals(7, detail.getIntExtra("TeacherId", 0));

        // Dragging 建筑工程 behind 市政工程 in the popup saves the new order when it closes.
        Screens.click(screen.findViewById(R.id.ll_more));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The drag is simulated by calling the adapter's move callback directly from position 0 to
        // 1. Closing the popup then saves the order.
        screen.industryAdapter.onPositionChanged(0, 1);
        popup.dismiss();
        Await.until(() -> TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").size() == 1);
        JsonObject saved = TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").get(0).data();
        // The saved ids swap the first two industries. In industries, index 0 stays 全部, so 市政工程
        // moves to index 1.
        assertEquals("[12,11,13]", saved.get("ids").toString());
        assertEquals("市政工程", screen.industries.get(1).getIndustryName());
    }
}
