/*
 * Drives the one-click course batch screen from start to finish against the stub server. The test
 * signs in, stores the account JSON the screen reads, and opens the screen with a plan's extras.
 * It then checks that the first batch is fetched for the user plan and preselected with its count,
 * hours and price. It asks for a second batch, which must exclude the shown courses. Last, it
 * deselects everything to see adding refused, and adds one course.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FastAddCourseJobTest {

    @Test
    public void oneClickBatchIsPreselectedAndAdded() {
        TestUser.signIn();
        // The user header is checked below against sindustryName from this stored account JSON.
        AccountPrefs.setAccountInfo("{\"data\":{\"titlefName\":\"中级\",\"sindustryName\":\"建筑工程\","
                + "\"user\":{\"sindustryId\":3,\"ftitleName\":\"工程系列\",\"stitleName\":\"建筑\"}}}");
        // With the extras NewTrainPlanDetailActivity.openFastAddCourse puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastAddCourseActivity.class)
                .putExtra("planId", 3).putExtra("studyScore", 0).putExtra("userPlanId", 7).putExtra("priceType", 1)
                .putExtra("activateStatus", 1).putExtra("minClassHour", 5);
        FastAddCourseActivity screen = Robolectric.buildActivity(FastAddCourseActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.addcourse_recycleview);
        TextView count = screen.findViewById(R.id.tv_select_count);
        // Loading is asynchronous, so waiting for two rows makes the later reads see the finished
        // first batch.
        Await.until(() -> list.getChildCount() == 2);
        // The userPlanId extra, 7, must reach the batch request as upid.
        assertEquals(7, TestServer.server().requests("class/plan-class/quick-select").get(0).data().get("upid").getAsInt());
        assertEquals("建筑工程", ((TextView) screen.findViewById(R.id.tv_user_zhunaye)).getText().toString());
        assertEquals("2", count.getText().toString());
        assertEquals("18", ((TextView) screen.findViewById(R.id.tv_select_class_hour)).getText().toString());
        assertEquals("75.5", ((TextView) screen.findViewById(R.id.tv_total_money)).getText().toString());

        // Another batch leaves out the courses shown.
        List<?> first = Screens.data(list);
        Screens.click(screen.findViewById(R.id.tv_change_course));
        // Both batches have two rows, so the wait compares the list object by identity to tell the
        // new batch apart.
        Await.until(() -> Screens.data(list) != first && list.getChildCount() == 2);
        // The second request lists ids 105 and 107, the courses of the first batch, as exclusions.
        assertEquals("[105,107]", TestServer.server().requests("class/plan-class/quick-select").get(1).data().get("exIds").toString());

        // Clicking both preselected rows deselects them, so with nothing selected adding is
        // refused with a toast.
        Screens.click(list.getChildAt(0));
        Screens.click(list.getChildAt(1));
        Screens.click(screen.findViewById(R.id.tv_addcourse));
        assertEquals("您还没有选择课程哦", Screens.toast());
        // Reselecting the second row leaves one course selected, so the add goes through and the
        // screen finishes.
        Screens.click(list.getChildAt(1));
        assertEquals("1", count.getText().toString());
        Screens.click(screen.findViewById(R.id.tv_addcourse));
        Await.until(screen::isFinishing);
        assertEquals("课程添加成功", Screens.toast());
        // Only course 111 is sent, with type 0, and the user plan goes under upId here, unlike
        // upid in the batch request.
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(7, added.get("upId").getAsInt());
        assertEquals("111", added.get("classIdStr").getAsString());
        assertEquals("0", added.get("typeStr").getAsString());
    }
}
