/*
 * Starts ClassicalCourseDetailsActivity directly with COURSE_ID 101 and checks its intro tab:
 * name, teacher, hours, price, and the cover shown when there is no video. It then tries the cart
 * button three ways: signed out it opens LoginActivity, signed in it adds course 101, and server
 * code 2505 shows its own message. open waits until the pager has its three pages and the name is
 * filled, so the details request has been answered before any assertion.
 */
package com.alratix.classicalcourse.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.login.activity.LoginActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older course detail screen (nothing opens it; it works when started by its intent): the course's intro
 * tab (name, teacher, hours and price from the region's pricing), and add to cart (sign-in first, then the
 * cart's answer, known errors shown as their messages).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicalCourseDetailsJobTest {

    private static ClassicalCourseDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassicalCourseDetailsActivity.class)
                .putExtra(ClassicalCourseDetailsActivity.COURSE_ID, 101);
        ClassicalCourseDetailsActivity screen = Robolectric.buildActivity(ClassicalCourseDetailsActivity.class, intent).setup().get();
        // The views are looked up again on every poll and null-checked, since the pager's adapter
        // and the name appear only once the course has loaded.
        Await.until(() -> {
            androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
            TextView name = screen.findViewById(R.id.tv_course_name);
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && name != null && name.length() > 0;
        });
        return screen;
    }

    @Test
    public void startedByItsIntentShowsTheCourseAndAddsItToTheCart() {
        ClassicalCourseDetailsActivity screen = open();
        // The id sent in the details request is the 101 from the intent.
        assertEquals(101, TestServer.server().requests("class/app/classLibrary/selectClassLibraryById").get(0).data().get("id").getAsInt());
        assertEquals("建筑结构设计规范解读", Screens.text(screen, R.id.tv_course_name));
        assertEquals("讲        师： 李明", Screens.text(screen, R.id.tv_teacher));
        // Region unit 0 (学时): 4 hours at 1.0 each.
        assertEquals("学        时： 4学时", Screens.text(screen, R.id.tv_class_hour));
        assertEquals("￥4.00", Screens.text(screen, R.id.tv_price));
        // No promo video: the cover shows instead of the player.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_course).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.jz_video).getVisibility());

        // Signed out, the cart button asks for a sign-in.
        Screens.click(screen.findViewById(R.id.tv_button));
        // Signed out, the tap starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        TestServer.server().store("cart").remove(0); // the sample cart holds course 101 already
        TestUser.signIn();
        Screens.click(screen.findViewById(R.id.tv_button));
        // The first add after sign-in succeeds, and the request carries cid 101.
        Await.until(() -> "加入购物车成功".equals(Screens.toast()));
        assertEquals(101, TestServer.server().requests("order/app/shopping/addShopping").get(0).data().get("cid").getAsInt());

        // Answering code 2505 makes the app show its own text, 购物车已存在该课程, rather than the server's
        // message 已存在.
        TestServer.server().answer("app/api/order/app/shopping/addShopping", StubServer.envelope(2505, "已存在", null));
        Screens.click(screen.findViewById(R.id.tv_button));
        Await.until(() -> "购物车已存在该课程".equals(Screens.toast()));
    }
}
