/*
 * Covers full sign-up and live-class registration against the stub server. chooseUnit goes from
 * LoginActivity to SelectUnitActivity, picks the first region in the three-level Picker, waits for
 * that area's units and opens RegisterEditActivity. fill then completes and submits that form.
 * Tests that need extra titles or agreement configs add them to the server's stores before
 * building any screen, so the form's lookups see them. After a successful registration,
 * profileForm reopens the signed-in user's form to check what was kept, and tokenOf ties a stored
 * user to the token saved in AccountPrefs.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;
import com.alratix.databinding.ActiivtyRegisterEditBinding;
import com.alratix.dialog.SexDialog;
import com.alratix.home.HomeActivity;
import com.alratix.login.Picker;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Register: SelectUnitActivity (region, unit search) then RegisterEditActivity; and the live-class
 * student registration (LiveRegisterActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    private static RegisterEditActivity chooseUnit() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.resign_tv));
        SelectUnitActivity select = Screens.next(login, SelectUnitActivity.class);
        // Waits for the region list request so the picker has data before it is opened.
        Await.until(() -> TestServer.server().requests("resource/app/area/chooseArea").size() == 1);

        Screens.click(select.findViewById(R.id.address_unit));
        // Picks the first province, city and district; the label joins the three names with
        // hyphens.
        Picker.pick(0, 0, 0);
        assertEquals("山西省-太原市-小店区", select.binding.valueText.getText().toString());
        // the units of 小店区
        Await.until(() -> select.binding.unitListLayout.getChildCount() == 3);
        // The unit search is sent with the area code of the picked district, 140105.
        assertEquals(140105, TestServer.server().requests("user/app/user/checkUnit").get(0).data().get("area").getAsInt());

        // Tapping the first unit row copies its name into the input, which next then uses.
        Screens.click(select.binding.unitListLayout.getChildAt(0));
        assertEquals("太原市第一人民医院", select.binding.inputEdit.getText().toString());
        Screens.click(select.findViewById(R.id.next_tv));
        return Screens.next(select, RegisterEditActivity.class);
    }

    /** The signed-in user's profile form, its unit loaded (SelectUnitActivity then RegisterEditActivity). */
    private static RegisterEditActivity profileForm() {
        // Built on its own, without LoginActivity. It shows the form of whoever is signed in, here
        // the user just registered.
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class).setup().get();
        // Waits until the signed-in user's unit name has loaded before tapping next.
        Await.until(() -> "太原市第一人民医院".equals(select.binding.inputEdit.getText().toString()));
        Screens.click(select.findViewById(R.id.next_tv));
        return Screens.next(select, RegisterEditActivity.class);
    }

    /** The token of the stand-in's user with this ID number. */
    private static String tokenOf(String idnumber) {
        // Linear search of the stored users by idnumber; returns null when none matches.
        for (JsonElement user : TestServer.server().store("users")) {
            if (idnumber.equals(user.getAsJsonObject().get("idnumber").getAsString())) {
                return user.getAsJsonObject().get("token").getAsString();
            }
        }
        return null;
    }

    private static void fill(RegisterEditActivity activity, String id, String idSure, boolean agree) {
        ActiivtyRegisterEditBinding form = activity.binding;
        form.editText68.setText("李四");
        Screens.click(activity.findViewById(R.id.rl_sex));
        // Row 0 of the sex dialog is what registersAndSignsIn later sees sent as sex "1".
        Screens.row(((SexDialog) Screens.dialog()).getRecyclerView(), 0).performClick();
        form.editText1.setText(id);
        form.editText109.setText(idSure);
        form.editText105.setText("abc12345");
        form.editText110.setText("abc12345");
        form.editText79.setText("13900000000");
        // The agreement box is set last and every call submits, so each call in
        // formErrorsAndServerRefusals is one separate attempt.
        form.checkBox7.setChecked(agree);
        Screens.click(activity.findViewById(R.id.submit_tv));
    }

    @Test
    public void registersAndSignsIn() {
        // Sets the static push agent before any screen opens; only the tests that end signed in do
        // this.
        ZJApp.pushAgent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        RegisterEditActivity activity = chooseUnit();
        Screens.click(activity.findViewById(R.id.rl_title));
        // Picks series 0, level 1, title 0. The industry list that follows holds that series'
        // majors, and the title is sent as titlef 311.
        Picker.pick(0, 1, 0);
        // the majors of the title's series (工程系列)
        Screens.click(activity.findViewById(R.id.rl_industry));
        Await.until(() -> Screens.dialog() instanceof SexDialog);
        Screens.row(((SexDialog) Screens.dialog()).getRecyclerView(), 1).performClick();
        // Row 1 of the majors dialog is shown as the chosen industry.
        assertEquals("工程造价", activity.binding.textView129.getText().toString());
        fill(activity, "11010119900101002X", "11010119900101002X", true);

        // The form finishes only once the server has registered the user.
        Await.until(activity::isFinishing);
        JsonObject sent = TestServer.server().requests("user/app/user/v2/appRegist").get(0).data();
        assertEquals("李四", sent.get("username").getAsString());
        assertEquals("11", sent.get("unit").getAsString());
        assertEquals("1", sent.get("sex").getAsString());
        assertEquals("311", sent.get("titlef").getAsString());
        // The saved token is the one the server created for the new ID number, so registering also
        // signs the user in.
        assertEquals(tokenOf("11010119900101002X"), AccountPrefs.getAccountToken());
        assertEquals(HomeActivity.class.getName(), Screens.started(activity));

        // the profile form shows the title chosen at registration, and keeps one chosen there
        RegisterEditActivity edit = profileForm();
        // The title picked with (0, 1, 0) at registration comes back when the profile form loads.
        Await.until(() -> "工程系列-工程师".equals(edit.binding.textView122.getText().toString()));
        Screens.click(edit.findViewById(R.id.rl_title));
        // Re-picking (0, 0, 0) and saving changes the title, which the reopened form then shows.
        Picker.pick(0, 0, 0);
        Screens.click(edit.findViewById(R.id.submit_tv));
        Await.until(edit::isFinishing);
        RegisterEditActivity again = profileForm();
        Await.until(() -> "工程系列-助理工程师".equals(again.binding.textView122.getText().toString()));
    }

    @Test
    public void titlesAndAgreementAreTheUnitArea() {
        StubServer server = TestServer.server();
        // Adds one series scoped to city 1402 and one scoped to area 140105, the district chosen
        // in chooseUnit; only the second belongs to the unit's area.
        server.store("titles").add(JsonParser.parseString("{\"region\": {\"province\": 14, \"city\": 1402}, \"id\": 5, \"name\": \"大同系列\","
                + " \"city\": [{\"id\": 50, \"name\": \"初级\", \"area\": [{\"id\": 501, \"name\": \"技术员\"}]}]}"));
        server.store("titles").add(JsonParser.parseString("{\"region\": {\"province\": 14, \"city\": 1401, \"area\": 140105}, \"id\": 6, \"name\": \"小店系列\","
                + " \"city\": [{\"id\": 60, \"name\": \"初级\", \"area\": [{\"id\": 601, \"name\": \"社区医师\"}]}]}"));
        // Two agreement configs: one matching the unit's county 140105 and one for city 1402,
        // which must not be used.
        server.store("regConfs").add(JsonParser.parseString("{\"province\": 14, \"city\": 1401, \"county\": 140105, \"page\": \"files/agreement-xiaodian.html\"}"));
        server.store("regConfs").add(JsonParser.parseString("{\"province\": 14, \"city\": 1402, \"page\": \"files/agreement-datong.html\"}"));
        RegisterEditActivity activity = chooseUnit();
        // the unit is in 小店区 of 太原市: 工程系列 (all), 卫生系列 (山西省), 小店系列; not 大同市's
        Screens.click(activity.findViewById(R.id.rl_title));
        // With the other city's series left out, the district's series is third in the picker
        // (index 2).
        Picker.pick(2, 0, 0);
        assertEquals("小店系列-社区医师", activity.binding.textView122.getText().toString());
        // the unit area's agreement comes with its own answer, asked when the form opens
        Await.until(() -> {
            Screens.click(activity.findViewById(R.id.xieyi_tv));
            // The expected link is the server's base address joined to the matched config's page
            // path.
            return (server.url() + "/files/agreement-xiaodian.html").equals(shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        });
    }

    @Test
    public void aSeriesWithoutLevelsIsTheTitle() {
        // A series with an empty level list; one Picker index selects it, and its name alone
        // becomes the title.
        TestServer.server().store("titles").add(JsonParser.parseString("{\"region\": {\"province\": 0}, \"id\": 7, \"name\": \"实习系列\", \"city\": []}"));
        RegisterEditActivity activity = chooseUnit();
        Screens.click(activity.findViewById(R.id.rl_title));
        Picker.pick(2);
        assertEquals("实习系列", activity.binding.textView122.getText().toString());
    }

    @Test
    public void formErrorsAndServerRefusals() {
        RegisterEditActivity activity = chooseUnit();
        // ID number and confirmation differ, so the mismatch message shows and nothing is sent.
        fill(activity, "11010119900101002X", "110101199001010000", true);
        assertEquals("两次输入的身份证号不一致", Screens.toast());
        // Matching IDs but the agreement unchecked gives the register_agreement message.
        fill(activity, "11010119900101002X", "11010119900101002X", false);
        assertEquals(activity.getString(R.string.register_agreement), Screens.toast());

        // the sample user's ID number
        fill(activity, "110101199001011234", "110101199001011234", true);
        // The server refuses an ID number already registered, and the form shows its own message.
        Await.until(() -> "身份证号已注册，请重试".equals(Screens.toast()));
        // After the refusal the form stays open for another try.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void registersALiveClassStudent() {
        ZJApp.pushAgent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // as a live class page starts it for a visitor
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.startFromLive(live);
        LoginActivity login = Screens.next(live, LoginActivity.class);
        Screens.click(login.findViewById(R.id.resign_tv));
        // From a login started by startFromLive, the register link opens LiveRegisterActivity
        // instead of SelectUnitActivity, as it does in chooseUnit.
        LiveRegisterActivity activity = Screens.next(login, LiveRegisterActivity.class);

        activity.binding.nameEdit.setText("王五");
        // The ID number goes into phoneEdit and the password into codeEdit and remarkEdit; tokenOf
        // later finds the new user by that ID number.
        activity.binding.phoneEdit.setText("11010119900101002X");
        activity.binding.codeEdit.setText("abc12345");
        activity.binding.remarkEdit.setText("abc12345");
        // Tapping phone_view opens ChangePhoneActivity. Its result's phone extra fills schoolText
        // and is later sent as tel.
        Screens.click(activity.findViewById(R.id.phone_view));
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), verify.getComponent().getClassName());
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, new Intent().putExtra("phone", "13900000000"));
        assertEquals("13900000000", activity.binding.schoolText.getText().toString());
        activity.binding.agreeCheckBox.setChecked(true);
        Screens.click(activity.findViewById(R.id.register_tv));

        Await.until(activity::isFinishing);
        JsonObject sent = TestServer.server().requests("user/app/user/registUser").get(0).data();
        assertEquals("13900000000", sent.get("tel").getAsString());
        assertEquals(tokenOf("11010119900101002X"), AccountPrefs.getAccountToken());
        // A successful live registration also finishes the LoginActivity beneath it.
        assertTrue(login.isFinishing());
    }
}
