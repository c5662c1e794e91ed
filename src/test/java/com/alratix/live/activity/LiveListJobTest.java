/*
 * Robolectric tests for LiveListActivity against the stub server. The list first loads four live
 * courses; the pay-type buttons reload it at once, while the filter panel's choices go out only
 * when tvSure is tapped. Because lastQuery waits on the exact number of list requests recorded,
 * each step asserts on the body its own action produced.
 */
package com.alratix.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveListJobTest {

    /**
     * Waits until exactly count list requests are recorded, then returns the count-th body
     * (1-based); an action that sent one more request than expected would never meet the equality.
     */
    private static JsonObject lastQuery(int count) {
        Await.until(() -> TestServer.server().requests("class/app/liveClass/selectSecondStationLiveClassList").size() == count);
        List<StubServer.Request> sent = TestServer.server().requests("class/app/liveClass/selectSecondStationLiveClassList");
        return sent.get(count - 1).data();
    }

    @Test
    public void listFiltersByPayTypeAndPanelAndOpensACourse() {
        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 4);
        JsonObject first = lastQuery(1);
        // List filters are sent as JSON arrays and compared through their JSON text, so "[0]" is
        // an array holding 0.
        assertEquals("[0]", first.get("liveType").toString());
        View paid = Screens.row(screen.binding.recyclerView, 0);
        assertEquals("￥99.00", Screens.text(paid, R.id.tv_price));
        // Row 0 is the paid course: its price, its start time with a 开播 suffix, and its
        // valid-hours label.
        assertEquals("2099-06-01 19:00开播", Screens.text(paid, R.id.tv_live_status));
        assertEquals("2024年学时认证", Screens.text(paid, R.id.tv_valid_learn_hour));
        assertEquals("免费", Screens.text(Screens.row(screen.binding.recyclerView, 1), R.id.tv_price));

        // payTypeFree reloads right away with payType [0], and the list drops from four rows to
        // three.
        Screens.click(screen.binding.payTypeFree);
        assertEquals("[0]", lastQuery(2).get("payType").toString());
        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 3);

        // Panel choices go out only on confirm: not started, professional, with valid hours (of the free ones: 303).
        Screens.click(screen.binding.llFilter);
        assertEquals(View.VISIBLE, screen.binding.rlFilterLayout.getVisibility());
        Screens.click(screen.binding.tvLiveNotStart);
        Screens.click(screen.binding.tvCourseMajor);
        Screens.click(screen.binding.canValidLearnHour);
        Screens.click(screen.binding.tvSure);
        // The confirmed panel request still carries the pay type chosen earlier, so panel filters
        // add to it; learnHourValid is sent as a plain 1, not as an array.
        JsonObject filtered = lastQuery(3);
        assertEquals("[0]", filtered.get("payType").toString());
        assertEquals("[0]", filtered.get("liveStatus").toString());
        assertEquals("[0]", filtered.get("classType").toString());
        assertEquals(1, filtered.get("learnHourValid").getAsInt());
        Await.until(() -> screen.binding.searchResult.rootLayout.getVisibility() == View.VISIBLE);
        // The result count 1 matches the single remaining row, course 303.
        assertEquals("1", screen.binding.searchResult.tvNum.getText().toString());

        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 1);
        Screens.click(Screens.row(screen.binding.recyclerView, 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row's course id is passed to LiveDetailsActivity as COURSE_ID.
        assertEquals(303, details.getIntExtra("COURSE_ID", 0));
    }

    @Test
    public void filteredListSaysHowManyItFoundInOneLine() {
        LiveListActivity screen = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 4);
        Screens.click(screen.binding.llFilter);
        Screens.click(screen.binding.tvCourseMajor);
        // Only the professional filter is confirmed here, with no pay type chosen, and two courses
        // match.
        Screens.click(screen.binding.tvSure);
        LinearLayout line = screen.binding.searchResult.rootLayout;
        Await.until(() -> line.getVisibility() == View.VISIBLE);
        // Joins only the visible children of the result line, so hidden parts do not enter the
        // text; what remains is the count sentence followed by the 是/否 prompt.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < line.getChildCount(); i++) {
            if (line.getChildAt(i).getVisibility() == View.VISIBLE) shown.append(((TextView) line.getChildAt(i)).getText());
        }
        assertEquals("共找到2条结果，是您需要的吗？是否", shown.toString());
    }
}
