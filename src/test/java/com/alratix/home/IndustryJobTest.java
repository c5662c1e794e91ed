/*
 * Robolectric tests for choosing industries, titles and majors, run against a stub server whose
 * stores the tests edit and whose recorded request bodies they read. The channel sheet opens from
 * the home page's type_right; tapping a channel moves it into my industries, and rl_left saves the
 * ordered id list through addFirstDictionary, which a fresh HomeActivity then reads back. Two
 * dialogs, IndustryDialog and LZHomeIndustryDialog, are built directly with lists given in code
 * and need no sign-in. The title/major edit dialog opens from the home page's hint bar and posts
 * updateUserIndustry. The title picker it can open starts at the level of the user's stored
 * titlef.
 */
package com.alratix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alratix.R;
import com.alratix.bean.HomeIndustryPopBean;
import com.alratix.bean.LZIndustryPlanInfo;
import com.alratix.common.model.IndustryModel;
import com.alratix.home.dialog.IndustryDialog;
import com.alratix.home.dialog.LZHomeIndustryDialog;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.alratix.view.AreaPickerDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;


/**
 * My industries (the channel sheet of the home page) and my title / major (CourseEditZhuanYeDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryJobTest {

    @Test
    public void aChannelMovedIntoMyIndustriesIsSavedAndShownAsATab() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View page = home.getWindow().getDecorView();
        // the page's lists load after the bound institution's delayed refresh event; the sheet holds my industries once
        // their tabs show (the teachers' tabs show 市政工程 too)
        Await.ticking(() -> Screens.shows(home.findViewById(R.id.include_major), "市政工程"));

        // type_right opens the channel sheet as a Dialog, which is then taken as the latest dialog
        // shown.
        Screens.click(home.findViewById(R.id.type_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Await.until(() -> Screens.find(sheet.getWindow().getDecorView(), "水利工程") != null);
        // Tapping a channel that is not yet among my industries moves it into them; rl_left then
        // saves the whole list.
        Screens.clickText(sheet.getWindow().getDecorView(), "水利工程");
        sheet.findViewById(R.id.rl_left).performClick();

        Await.until(() -> !TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").isEmpty());
        JsonObject saved = TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").get(0).data();
        // ids is the full ordered list after the move: the user's existing 11 and 12, with 水利工程's
        // id 13 appended at the end.
        assertEquals("[11,12,13]", saved.get("ids").toString());
        assertEquals(1, saved.get("type").getAsInt());
        Await.until(() -> Screens.find(page, "水利工程") != null);
        // the next home page gets the saved industries from the server
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Await.ticking(() -> Screens.shows(next.findViewById(R.id.include_major), "水利工程"));
    }

    @Test
    public void twoQuickTapsMoveBothChannels() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Await.ticking(() -> Screens.shows(home.findViewById(R.id.include_major), "市政工程"));
        Screens.click(home.findViewById(R.id.type_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View view = sheet.getWindow().getDecorView();
        Await.until(() -> Screens.find(view, "水利工程") != null);
        // the second tap comes before the first move's flight (360 ms) has landed
        Screens.tappable(view, "公路工程").performClick();
        // Taps are applied in order, 公路工程 (14) first and then 水利工程 (13), which gives
        // [11,12,14,13].
        Screens.tappable(view, "水利工程").performClick();
        sheet.findViewById(R.id.rl_left).performClick();
        Await.until(() -> !TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").isEmpty());
        JsonObject saved = TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").get(0).data();
        assertEquals("[11,12,14,13]", saved.get("ids").toString());
    }

    @Test
    public void aRefusedChoiceKeepsMyIndustries() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Await.ticking(() -> Screens.shows(home.findViewById(R.id.include_major), "市政工程"));
        Screens.click(home.findViewById(R.id.type_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Await.until(() -> Screens.find(sheet.getWindow().getDecorView(), "水利工程") != null);
        // 水利工程 is withdrawn meanwhile: the server refuses the choice
        TestServer.server().store("industries").remove(2);
        Screens.clickText(sheet.getWindow().getDecorView(), "水利工程");
        sheet.findViewById(R.id.rl_left).performClick();
        // Only waits for the refused save to be sent; the new home page must then still show 市政工程,
        // the industry the user had before.
        Await.until(() -> !TestServer.server().requests("resource/app/sysDictionary/addFirstDictionary").isEmpty());
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Await.ticking(() -> Screens.shows(next.findViewById(R.id.include_major), "市政工程"));
    }

    @Test
    public void theIndustryDialogListsTheIndustriesItIsHanded() {
        // No sign-in here, since the dialog gets its one-item list in code and does not ask the
        // server for it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        IndustryModel.DataBean industry = new IndustryModel.DataBean();
        industry.setIndustryName("水利工程");
        IndustryDialog dialog = new IndustryDialog(home, Collections.singletonList(industry));
        dialog.show();
        // The RecyclerView is filled on a later pass, so the row is awaited rather than checked
        // right after show().
        Await.until(() -> Screens.shows(dialog.findViewById(R.id.recycleview_view), "水利工程"));
    }

    @Test
    public void theLanzhouIndustryDialogOpensThePlanForTheTappedIndustry() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        LZIndustryPlanInfo plan = new LZIndustryPlanInfo();
        plan.setPlanId(5);
        plan.setUserPlanId(50);
        // Gson needs the TypeToken to keep the element type of the generic ArrayList; the single
        // item has id 13.
        ArrayList<HomeIndustryPopBean> items = new Gson().fromJson("[{\"id\":13,\"name\":\"水利工程\"}]",
                new TypeToken<ArrayList<HomeIndustryPopBean>>() { }.getType());
        LZHomeIndustryDialog dialog = new LZHomeIndustryDialog(home, plan, items);
        dialog.show();
        Await.until(() -> Screens.shows(dialog.findViewById(R.id.recycler_view), "水利工程"));
        Screens.clickText(dialog.findViewById(R.id.recycler_view), "水利工程");
        Intent started = Screens.untilStarted(home);
        // The started intent carries the plan's userPlanId (50), not its planId (5), and
        // lzIndustryId is the tapped item's id 13.
        assertEquals(50, started.getIntExtra("userPlanId", 0));
        assertEquals(13, started.getIntExtra("lzIndustryId", 0));
    }

    @Test
    public void titleAndMajorChosenInTheDialogAreSubmitted() {
        TestUser.signIn();
        // the sample user with a title (工程师, in 工程系列) and no major yet
        JsonObject user = TestServer.server().store("users").get(0).getAsJsonObject();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View hint = home.findViewById(R.id.rl_zhuanye_notice);
        // The bar becomes visible only once the app has seen that the user has no major.
        Await.ticking(() -> hint.getVisibility() == View.VISIBLE);

        Screens.click(home.findViewById(R.id.text_hint));
        // Runs pending main-looper work so the edit dialog exists before it is taken as the latest
        // dialog.
        ShadowLooper.idleMainLooper();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The title is shown as its path of series, level and title.
        assertNotNull(Screens.find(edit.getWindow().getDecorView(), "工程系列-中级-工程师"));
        // no major yet: confirming asks for one
        Screens.click(edit.findViewById(R.id.tv_sure));
        // Confirming without a major is refused with a toast mentioning 专业, and the edit dialog
        // stays open for the next steps.
        assertTrue(Screens.toast().contains("专业"));

        Screens.click(edit.findViewById(R.id.rl_dictionary));
        // The majors list is a separate dialog, so the test waits until the latest dialog is no
        // longer the edit dialog.
        Await.until(() -> ShadowDialog.getLatestDialog() != edit);
        Dialog majors = ShadowDialog.getLatestDialog();
        Await.until(() -> Screens.find(majors.getWindow().getDecorView(), "工程造价") != null);
        Screens.clickText(majors.getWindow().getDecorView(), "工程造价");
        // Picking a major writes it back into the edit dialog that is still open.
        assertNotNull(Screens.find(edit.getWindow().getDecorView(), "工程造价"));
        Screens.click(edit.findViewById(R.id.tv_sure));

        Await.until(() -> !TestServer.server().requests("user/app/user/updateUserIndustry").isEmpty());
        JsonObject sent = TestServer.server().requests("user/app/user/updateUserIndustry").get(0).data();
        // The body keeps the user's title 311 and industry 11 and sends 112 for the picked 工程造价.
        assertEquals(311, sent.get("titlef").getAsInt());
        assertEquals(11, sent.get("industryId").getAsInt());
        assertEquals(112, sent.get("sindustryId").getAsInt());
        // the home page drops its "set your major" bar; the user keeps the new major
        Await.until(() -> hint.getVisibility() == View.GONE && !edit.isShowing());
        // The stub server applied the update to its stored user, so the kept reference now reads
        // the new major.
        assertEquals(112, user.get("sindustryId").getAsInt());
    }

    @Test
    public void aTitleKeptAtItsLevelOpensThePickerAtThatLevel() {
        TestUser.signIn();
        // the sample user's title is the level 中级 itself
        TestServer.server().store("users").get(0).getAsJsonObject().addProperty("titlef", 31);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View hint = home.findViewById(R.id.rl_zhuanye_notice);
        Await.ticking(() -> hint.getVisibility() == View.VISIBLE);
        Screens.click(home.findViewById(R.id.text_hint));
        ShadowLooper.idleMainLooper();
        // zc_relate opens the title picker, expected to be an AreaPickerDialog.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.zc_relate));

        Await.until(() -> Screens.dialog() instanceof AreaPickerDialog);
        TabLayout levels = Screens.dialog().findViewById(R.id.tablayout);
        // With the stored title being a level, the picker opens with two tabs and 中级 selected,
        // rather than a further tab for a title below it.
        assertEquals(2, levels.getTabCount());
        assertEquals("中级", levels.getTabAt(levels.getSelectedTabPosition()).getText().toString());
    }
}
