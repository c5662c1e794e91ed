/*
 * Robolectric tests that drive the home screen's course tab against a stub server. Each test signs
 * in a test user, builds HomeActivity, switches to the course tab by its label, then polls with
 * Await until the page or the recorded requests reach the expected state. Assertions read both
 * what the screen shows and the JSON bodies the app posted, which the stub server records per
 * endpoint in send order. Server data is changed before the activity is built when the first list
 * load must see it. An endpoint's answer is overwritten mid-test when only the next tap should
 * meet it.
 */
package com.alratix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.shopping.activity.ShoppingCarActivity;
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

import java.util.List;

/**
 * Course catalogue (tab 1: CorseTabFragment with a JPKFragment per course type): list, inline search, sort,
 * open a course, add one to the cart behind the profile check.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobTest {

    /**
     * Endpoint of the catalogue list; requests(LIST) returns every body posted to it, from the
     * home page as well as the professional page, so callers must tell them apart by classType and
     * pageSize.
     */
    private static final String LIST = "class/app/classLibrary/titleRecommend";

    /**
     * The last catalogue request of the professional page (classType 0, 20 a page; the home page asks 6)
     * that carries the key (null: any).
     */
    private static JsonObject sent(String key) {
        List<StubServer.Request> sent = TestServer.server().requests(LIST);
        // Walks backwards so the newest matching body wins: with key "orderType" the sort request
        // is returned even though the earlier search request also passed the classType and
        // pageSize checks.
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject data = sent.get(i).data();
            if (data.get("classType").getAsInt() == 0 && data.get("pageSize").getAsInt() == 20
                    && (key == null || data.has(key))) return data;
        }
        // Null means no matching body has been sent yet, which the Await conditions below read as
        // "keep waiting".
        return null;
    }

    @Test
    public void catalogueSearchesSortsOpensACourseAndFillsTheCart() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Screens.clickText(home.getWindow().getDecorView(), "选课");
        View tab = home.courseFragment.getView();
        // The first child fragment of the course tab is taken as the professional page, and the
        // pageType check right after it confirms that order.
        Fragment professional = home.courseFragment.getChildFragmentManager().getFragments().get(0);
        assertEquals(0, professional.getArguments().getInt("pageType"));
        View page = professional.getView();
        // the lists load again after the bound institution's delayed refresh event (then the home list of my industries)
        Await.ticking(() -> Screens.find(page, "工程项目管理实务") != null
                && TestServer.server().requests(LIST).stream().anyMatch(r -> r.data().has("industryIds")));
        // sent(null) accepts any professional-page body, so this only proves that page itself
        // asked for its list before the search starts.
        assertNotNull(sent(null));

        // inline search: the keyword goes to the server, the page counts the results
        Screens.click(tab.findViewById(R.id.iv_search));
        EditText box = tab.findViewById(R.id.ed_search);
        box.setText("工程");
        // Fires the keyboard's search action directly on the field; the page must react to it by
        // sending a request whose body carries the keyword as name.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result bar must be present and actually shown, not just inflated; with the stub's
        // courses a search for 工程 finds one course, so tv_result_num reads 1.
        Await.until(() -> sent("name") != null && Screens.find(page, "共找到") != null && Screens.find(page, "共找到").isShown()
                && "1".contentEquals(((TextView) page.findViewById(R.id.tv_result_num)).getText()));
        assertEquals("工程", sent("name").get("name").getAsString());

        // sort by price, high first
        Screens.click(page.findViewById(R.id.rl_price_sort));
        // The sort choices open in a PopupWindow rather than a dialog, so the test reaches them
        // through the application shadow's latest popup.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sort.getContentView().findViewById(R.id.rb_sort_high).performClick();
        Await.until(() -> sent("orderType") != null);
        // High first goes out as orderType 0 with isAsc 1, and the search keyword is still in the
        // same body, so sorting reorders the current search result instead of the whole catalogue.
        assertEquals(0, sent("orderType").get("orderType").getAsInt());
        assertEquals(1, sent("orderType").get("isAsc").getAsInt());
        assertEquals("工程", sent("orderType").get("name").getAsString());

        // a course row opens the course
        Await.until(() -> Screens.find(page, "工程项目管理实务") != null);
        Screens.clickText(page, "工程项目管理实务");
        // getNextStartedActivity removes the intent it returns, so the check in the
        // incomplete-profile step only sees an activity started after this point.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodCourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // 102 is the stub's id for 工程项目管理实务, the same id the unit test below edits.
        assertEquals(102, opened.getIntExtra("COURSE_ID", 0));

        // the cart button: a complete profile adds the course
        View row = Screens.tappable(page, "工程项目管理实务");
        Screens.click(row.findViewById(R.id.iv_add_cart));
        Await.until(() -> !TestServer.server().requests("order/app/shopping/addShopping").isEmpty());
        // The first addShopping body names the course by cid, which must be the row's course id
        // 102.
        assertEquals(102, TestServer.server().requests("order/app/shopping/addShopping").get(0).data().get("cid").getAsInt());
        Await.until(() -> "已加入购物车".equals(Screens.toast()));
        // the cart's row of the course shows it as the catalogue does: name and price
        RecyclerView cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get().findViewById(R.id.recyclerShoppingCar);
        // Swaps the first character of the catalogue price for the full-width ￥ used in the cart,
        // e.g. a catalogue text of one sign followed by 199.00 becomes ￥199.00.
        String price = "￥" + Screens.text(row, R.id.tv_price).substring(1);
        // The cart row is found by the catalogue row's title, and its tv_price must equal the
        // converted catalogue price.
        Await.until(() -> price.equals(Screens.text(Screens.row(cart, Screens.text(row, R.id.tv_course_title)), R.id.tv_price)));

        // an incomplete profile is sent to complete it first
        TestServer.server().answer("app/api/user/app/user/infoWholeChk",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},\"data\":{\"isWhole\":false,\"unit\":1}}");
        Screens.click(row.findViewById(R.id.iv_add_cart));
        Await.until(() -> Screens.dialogShows("个人资料不完整"));
        Screens.clickInDialog(R.id.dialog_sure);
        assertEquals(RegisterEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Still exactly one addShopping request, the one made while the profile was complete.
        assertEquals(1, TestServer.server().requests("order/app/shopping/addShopping").size());
    }

    @Test
    public void cartRefusalsShowTheirReasons() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Screens.clickText(home.getWindow().getDecorView(), "选课");
        View page = home.courseFragment.getChildFragmentManager().getFragments().get(0).getView();
        Await.until(() -> Screens.find(page, "工程项目管理实务") != null);
        View cart = Screens.tappable(page, "工程项目管理实务").findViewById(R.id.iv_add_cart);
        // Each pair is an error code the stub returns from addShopping and the exact toast
        // expected for it.
        String[][] cases = {{"2505", "购物车中已有该课程"}, {"2516", "该课程在所在地区不可购买"}, {"2517", "该课程已下架"}};
        for (String[] c : cases) {
            // Every case uses the same generic message "失败", so each distinct toast has to come
            // from the code alone.
            TestServer.server().answer("app/api/order/app/shopping/addShopping", StubServer.envelope(Integer.parseInt(c[0]), "失败", null));
            Screens.click(cart);
            Await.until(() -> c[1].equals(Screens.toast()));
        }
    }

    @Test
    public void eachCourseRowShowsItsOwnUnit() {
        // 工程项目管理实务 counts in credits, the course above it in class hours
        for (com.google.gson.JsonElement e : TestServer.server().store("courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 102) e.getAsJsonObject().addProperty("unit", 1);
        }
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Screens.clickText(home.getWindow().getDecorView(), "选课");
        View page = home.courseFragment.getChildFragmentManager().getFragments().get(0).getView();
        Await.until(() -> Screens.find(page, "建筑结构设计规范解读") != null && Screens.find(page, "工程项目管理实务") != null);
        // The two rows use different units in one list, so the unit must come from each course's
        // own record: 4 shows as 学时 while course 102, with unit 1, shows 2 as 学分.
        assertEquals("4学时", Screens.text(Screens.tappable(page, "建筑结构设计规范解读"), R.id.tv_class_hour));
        assertEquals("2学分", Screens.text(Screens.tappable(page, "工程项目管理实务"), R.id.tv_class_hour));
    }
}
