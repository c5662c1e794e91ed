/*
 * Tests HomeActivity's main screen against the test server. The first test adds seven hot courses
 * to the server's course store before launch. It checks the public and professional hour totals,
 * the paged hot-course pager and the signed-out institution prompt, and that a tab tap while
 * signed out goes to LoginActivity. The update test stages a newer build and catches the
 * UpdateActivity start. The institution tests switch the bound institution from the dropdown popup
 * and bind a new one through the scan result, with camera permission granted up front. They check
 * the server requests and AccountPrefs' domain id, and check that failed scans never reach
 * bindingWebSite.
 */
package com.alratix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.bean.UpdateBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.login.activity.LoginActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.alratix.updateapp.UpdateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Main screen: the home page sections from the server, the tabs behind sign-in, the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void homePageShowsTheServerDataAndTabsAskForSignIn() {
        // seven catalogue courses hotter than the sample's: two pages of hot courses, the hottest first
        JsonArray courses = TestServer.server().store("courses");
        for (int i = 1; i <= 7; i++) {
            // Each added course is a copy of store entry 4 with a new id, name, hot value and
            // putaway date; for i = 1 that is id 301, hotValue 99, put away one day ago.
            JsonObject course = courses.get(4).getAsJsonObject().deepCopy();
            course.addProperty("id", 300 + i);
            course.addProperty("name", "热门课程" + i);
            course.addProperty("hotValue", 100 - i);
            course.addProperty("putawayTime", java.time.LocalDate.now().minusDays(i) + " 08:00:00");
            courses.add(course);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        // public courses, class hours (3 public; 11 + 7 x 3 professional, the new 21 of them recent) and the
        // institution prompt of a signed-out user
        Await.until(() -> Screens.shows(root, "建设法规与案例") && "共3学时".equals(Screens.text(root, R.id.tv_all_public_hour)));
        // Thirty-two is the sample's 11 plus 7 copies at 3 hours each, and those 21 added hours
        // all count as recent.
        assertTrue(Screens.shows(root, "共32学时") && Screens.shows(root, "最近更新21学时"));
        ViewPager hot = home.findViewById(R.id.vp_hot_course);
        // The hottest added course, 热门课程1 with hotValue 99, must appear once the pager has two
        // pages.
        Await.until(() -> hot.getAdapter().getCount() == 2 && Screens.find(hot, "热门课程1") != null);
        // A signed-out user sees the add-institution prompt in place of an institution name.
        assertEquals("添加学习机构", ((TextView) home.findViewById(R.id.tv_zhandian)).getText().toString());

        Screens.clickText(root, "选课");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The refused tab leaves the pager on the home page.
        assertEquals(0, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void newerBuildOpensTheUpdateScreen() {
        TestUser.signIn();
        // The staged answer reports versionCode 31, which the test expects to be newer than the
        // running build.
        TestServer.server().answer("app/api/resource/app/update/getAppUpdateData", "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},"
                + "\"data\":{\"version\":\"3.1.0\",\"versionCode\":31,\"content\":\"新功能\",\"downUrl\":\"http://127.0.0.1/app.apk\",\"forceUpdateFlag\":false,\"isGray\":0}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // peek leaves the start in place, so the next line can still take it and read its extras.
        Await.until(() -> shadowOf(home).peekNextStartedActivity() != null
                && UpdateActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // The update data reaches UpdateActivity as a Serializable extra.
        UpdateBean bean = (UpdateBean) shadowOf(home).getNextStartedActivity().getSerializableExtra("updateBean");
        assertEquals(31, bean.getVersionCode());
        // the signed-in user's tabs open without a login
        Screens.clickText(home.getWindow().getDecorView(), "我的");
        // Signed in, the tab tap moves the pager to item 3 and starts no login.
        assertEquals(3, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void institutionsSwitchFromTheListAndBindByScan() {
        TestUser.signIn();
        // Granting the camera up front lets the scan button start the capture screen without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        TextView label = home.findViewById(R.id.tv_zhandian);
        // The first bound institution shows once the startup load finishes.
        Await.until(() -> "示例学习机构".equals(label.getText().toString()));

        // switch: the bound institutions drop down, a tap makes the second one current
        Screens.click(home.findViewById(R.id.ll_stepview02));
        Await.until(() -> Screens.shows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "示例市继续教育学院"));
        Screens.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "示例市继续教育学院");
        Await.until(() -> "示例市继续教育学院".equals(label.getText().toString()));
        // The switch request carries the chosen entry's userWid, 12, and the account then points
        // at domain 135.
        assertEquals(12, TestServer.server().requests("resource/app/website/checkoutUserWebSite").get(0).data().get("userWid").getAsInt());
        assertEquals(135, AccountPrefs.getAccountDomainId());

        // scan: the camera screen's text goes to the server, the confirmed institution is bound
        Screens.click(home.findViewById(R.id.iv_qr_code));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(com.google.zxing.activity.CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan result comes back as the capture screen's qr_scan_result extra.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "site.example/136"));
        Await.until(() -> Screens.dialogShows("示例县培训站"));
        // The scanned text is sent unchanged as the address to look up.
        assertEquals("site.example/136", TestServer.server().requests("resource/app/website/getWebSiteInfo").get(0).data().get("address").getAsString());
        // Binding happens only after the confirm dialog naming the institution is accepted.
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "示例县培训站".equals(label.getText().toString()) && "绑定学习机构成功".equals(Screens.toast()));
        assertEquals(136, AccountPrefs.getAccountDomainId());
    }

    @Test
    public void scannedInstitutionErrorsAreShown() {
        TestUser.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        String info = "app/api/resource/app/website/getWebSiteInfo";
        // an unknown institution, one not open for the app, a server error
        String[][] cases = {{"site.example/9", "该学习机构未开通"}, {"site.example/137", "该学习机构未开通APP学习"}, {"5000", "二维码无效"}};
        for (String[] c : cases) {
            if (c[0].equals("5000")) {
                // Staged only for the last round, so the first two rounds get the stub's normal
                // answers.
                TestServer.server().answer(info, StubServer.envelope(5000, "二维码无效", null));
            }
            Screens.click(home.findViewById(R.id.iv_qr_code));
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", c[0].equals("5000") ? "site.example/9" : c[0]));
            if (c[0].equals("5000")) {
                Await.until(() -> c[1].equals(Screens.toast()));
            } else {
                Await.until(() -> Screens.dialogShows(c[1]));
                // Dismissing each dialog lets the next round's dialogShows see only the new
                // dialog.
                Screens.dialog().dismiss();
            }
        }
        // No failed scan may reach the binding request.
        assertTrue(TestServer.server().requests("resource/app/website/bindingWebSite").isEmpty());
    }
}
