/*
 * Drives the shopping cart screen against the test server's cart, which holds two rows for the
 * signed-in user. The @Before method signs in, builds the activity and waits until the adapter
 * holds two items and both rows are laid out, so check() can click rows by index. The tests cover
 * totals and the course summary, the settle and delete paths of the bottom button, a second user's
 * separate cart, and the guard for an empty selection.
 */
package com.alratix.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.RegisterDialog;
import com.alratix.shopping.activity.ShoppingCarActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

/**
 * Manage the cart (ShoppingCarActivity as the personal centre's "购物车" entry opens it, no extras).
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    private ShoppingCarActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        TestUser.signIn();
        activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerShoppingCar);
        // Both counts are needed: the adapter can hold the data before the RecyclerView has laid
        // out the child views that check() clicks.
        Await.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    }

    /**
     * Clicks the checkbox of the laid-out child at this index, so row 0 is the first course shown.
     */
    private void check(int row) {
        Screens.click(list.getChildAt(row).findViewById(R.id.checkBoxSingle));
    }

    @Test
    public void totalsUnderACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        // Under the German locale the decimal separator is a comma, yet the summary must still
        // read the same after select all. The old default is restored in finally, so a failing
        // assertion cannot leave it set for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            Screens.click(activity.findViewById(R.id.checkBoxAll));
            assertTrue(Screens.shows(activity, "公需课1门（3课时），专业课1门（4课时）"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void selectsSettlesAndDeletes() {
        assertTrue(Screens.shows(activity, "建筑结构设计规范解读"));
        assertTrue(Screens.shows(activity, "建设法规与案例"));

        check(0);
        // The first row alone totals 30.00, and both rows total 75.50, so the second course costs
        // 45.50.
        assertTrue(Screens.shows(activity, "合计：￥30.00"));
        assertTrue(Screens.shows(activity, "结算(1)"));
        Screens.click(activity.findViewById(R.id.checkBoxAll));
        assertTrue(Screens.shows(activity, "合计：￥75.50"));
        assertTrue(Screens.shows(activity, "公需课1门（3课时），专业课1门（4课时）"));

        // the second course was bought before: settling asks first, then opens the order screen
        Screens.click(activity.findViewById(R.id.tv_settlement));
        // A selection holding an already bought course needs confirmation before the order screen
        // opens.
        assertTrue(Screens.dialogShows("含有已购买过的课程"));
        Screens.clickInDialog(R.id.dialog_sure);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets course ids 101 and 103 and cart row ids 1 and 2, in row order.
        assertEquals(Arrays.asList(101, 103), order.getIntegerArrayListExtra("courseList"));
        assertEquals(Arrays.asList(1, 2), order.getIntegerArrayListExtra("shoppingList"));

        // manage mode: the button deletes the checked courses from the cart
        Screens.click(activity.findViewById(R.id.tvRight));
        // All rows are still checked from settling, so this click clears them and check(0) leaves
        // only row 0 selected; the delete ids [1] and the remaining second course bear that out.
        Screens.click(activity.findViewById(R.id.checkBoxAll));
        check(0);
        assertTrue(Screens.shows(activity, "删除(1)"));
        Screens.click(activity.findViewById(R.id.tv_settlement));
        // The delete confirmation is a RegisterDialog whose leave view carries out the delete.
        RegisterDialog dialog = (RegisterDialog) ShadowDialog.getLatestDialog();
        Screens.click(dialog.getLeaveView());
        // After the delete the list must reload to a single row.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("[1]", TestServer.server().requests("order/app/shopping/deleteShopping").get(0).data().get("ids").toString());
        assertTrue(Screens.shows(activity, "建设法规与案例"));

        // a course row opens the course
        Screens.click(list.getChildAt(0).findViewById(R.id.rl_course));
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.alratix.classicalcourse.activity.GoodCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
    }

    @Test
    public void anotherUserHasACartOfTheirOwn() {
        // a second user (own input) with one course in the cart, signed in on this device
        JsonObject second = TestServer.server().store("users").get(0).deepCopy().getAsJsonObject();
        // The copy keeps every other field of the first user and changes only id and token; the
        // copied cart row, index 1, is then given to user 2.
        second.addProperty("id", 2);
        second.addProperty("token", "second-token");
        TestServer.server().store("users").add(second);
        JsonObject course = TestServer.server().store("cart").get(1).deepCopy().getAsJsonObject();
        course.addProperty("userId", 2);
        TestServer.server().store("cart").add(course);
        // Switching the stored account id and token makes the new screen load user 2's cart.
        AccountPrefs.setAccountId(2);
        AccountPrefs.setAccountToken("second-token");
        ShoppingCarActivity theirs = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView rows = theirs.findViewById(R.id.recyclerShoppingCar);
        // the empty view is a row of its own until the answer comes: wait for the course's name
        Await.until(() -> Screens.shows(theirs, "建设法规与案例"));
        // Only the copied row may show, and user 1's first course must not appear.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(Screens.shows(theirs, "建筑结构设计规范解读"));
    }

    @Test
    public void settlingNothingAsksForACourse() {
        // With nothing checked, settle only shows a toast and starts no activity.
        Screens.click(activity.findViewById(R.id.tv_settlement));
        assertEquals("请选择课程", Screens.toast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
