/*
 * Exercises CouponActivity's four-tab pager. list() switches to a tab, takes that tab's fragment
 * from the pager adapter and waits until its recycler both holds and shows the expected rows.
 * restored() does the same after recreation by finding the fragment under the pager's tag. The
 * tests claim a coupon from tab 0 and check that it then appears among the unused coupons on tab
 * 1.
 */
package com.alratix.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.coupon.activity.CouponActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Coupons (CouponActivity as the personal centre's "优惠券" entry opens it): view them by state, claim one.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    /**
     * The wait covers both the data size and the child count, because the adapter can hold rows
     * before the list has laid them out, and callers read children right after.
     */
    private static RecyclerView list(CouponActivity activity, int tab, int rows) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        Await.until(() -> Screens.data(page.getView().findViewById(R.id.recycler_view)).size() == rows
                && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildCount() == rows);
        return page.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void showsCouponsByStateAndClaimsOne() {
        TestUser.signIn();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();

        RecyclerView claim = list(coupons, 0, 1);
        View claimable = claim.getChildAt(0);
        assertTrue(Screens.shows(claimable, "满50.00元可用"));
        assertTrue(Screens.shows(claimable, "立即领取"));
        // The claim button sits in the row; the wait needs both the success dialog and the row's
        // text changed to claimed, since both follow the server's answer.
        Screens.click(claimable.findViewById(R.id.rtv_get_coupon));
        Await.until(() -> Screens.dialogShows("领取成功") && Screens.shows(claim, "已领取"));
        // The getCoupon request must carry couponId 501, the coupon of the claimed row.
        assertEquals(501, TestServer.server().requests("resource/app/coupon/getCoupon").get(0).data().get("couponId").getAsInt());

        // the claimed coupon joins the unused ones
        RecyclerView unused = list(coupons, 1, 2);
        assertTrue(Screens.shows(unused, "无门槛"));
        // Tabs 2 and 3 each hold one coupon, a used one and an expired one.
        assertTrue(Screens.shows(list(coupons, 2, 1), "已使用"));
        assertTrue(Screens.shows(list(coupons, 3, 1), "已过期"));
    }

    @Test
    public void claimsAfterTheScreenIsRecreated() {
        TestUser.signIn();
        // The test runs against the rebuilt activity instance that get() returns after recreate().
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().recreate().get();
        // after recreation the pager shows the restored pages, found by the pager's own tags
        RecyclerView unused = restored(coupons, 1, 1);
        RecyclerView claim = restored(coupons, 0, 1);
        Screens.click(claim.getChildAt(0).findViewById(R.id.rtv_get_coupon));
        Await.until(() -> Screens.dialogShows("领取成功"));
        Await.until(() -> Screens.data(unused).size() == 2);
    }

    private static RecyclerView restored(CouponActivity activity, int tab, int rows) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // The tag is built from android:switcher:, the pager id and the tab index, the form
        // FragmentPagerAdapter gives its fragments; the tab is selected first so that the fragment
        // exists.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab)
                .getView().findViewById(R.id.recycler_view);
        Await.until(() -> Screens.data(list).size() == rows);
        return list;
    }
}
