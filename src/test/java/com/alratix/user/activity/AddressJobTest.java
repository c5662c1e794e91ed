/*
 * Drives the address screens under Robolectric against the test server: the list is opened from
 * Settings, an address is added through the form, one row is made the default, another is edited,
 * and one is deleted. After each step the test waits until the list rows or the server's address
 * store show the change. A second test acts as a newly stored user and checks that only that
 * user's address is listed. A third checks that saving a nearly empty form shows a toast. add
 * reuses the list's controller, so it needs a running AddressMagActivity.
 */
package com.alratix.user.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.databinding.ActivityNewAddressBinding;
import com.alratix.login.Picker;
import com.alratix.setting.activity.SettingActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.alratix.user.adapter.AddreAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Manage postal addresses (AddressMagActivity from Settings) and edit one (NewAddressActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    /**
     * Positions count from the top of the address list. The sample user's address is row 0 until
     * the edit renames it.
     */
    private static View row(AddressMagActivity activity, int position) {
        return Screens.row(activity.findViewById(R.id.recycler_view_adress), position);
    }

    /** Adds 王五's address through the form and comes back to the list. */
    private static void add(ActivityController<AddressMagActivity> controller) {
        Screens.click(controller.get().findViewById(R.id.add_new_tv));
        NewAddressActivity add = Screens.next(controller.get(), NewAddressActivity.class);
        ActivityNewAddressBinding newForm = Screens.binding(add);
        newForm.nameEt.setText("王五");
        newForm.phoneEt.setText("13700000000");
        newForm.mobilePhoneEt.setText("0351-1234567");
        newForm.detailEt.setText("迎泽大街8号");
        // Waits until no dialog is up, so the area tap and Picker.pick below act on the form's own
        // picker.
        Await.until(() -> Screens.dialog() == null);
        Screens.click(add.findViewById(R.id.area_tv));
        // Picks index 0 at each of the three levels, so the saved address always gets the first
        // area the picker offers.
        Picker.pick(0, 0, 0);
        Screens.click(add.findViewById(R.id.doun_tv));
        // Saving finishes the form, so waiting for isFinishing makes sure the save has gone
        // through before the list is resumed.
        Await.until(add::isFinishing);
        // Cycling the list through pause, stop, restart and resume mimics coming back to it;
        // callers then wait for the new rows.
        controller.pause().stop().restart().resume();
    }

    @Before
    public void signIn() {
        // Each test starts signed in as the sample user; aNewUserListsOnlyOwnAddresses then
        // switches to another token.
        TestUser.signIn();
    }

    @Test
    public void addsEditsSetsTheDefaultAndDeletesAddresses() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.rl_address));
        // In Robolectric the Settings click only records the intent, so the list is built from
        // that intent and gets whatever extras Settings put in.
        Intent intent = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        ActivityController<AddressMagActivity> controller = Robolectric.buildActivity(AddressMagActivity.class, intent).setup();
        AddressMagActivity list = controller.get();
        // The rows load asynchronously; 张三 is the sample address already in the server store.
        Await.until(() -> "张三".equals(Screens.text(row(list, 0), R.id.name_tv)));

        add(controller);
        Await.until(() -> "王五".equals(Screens.text(row(list, 1), R.id.name_tv)));
        // Store index 1 is the address just added, matching list row 1. The landline field holds
        // what went into mobilePhoneEt, and isDefault starts at 0.
        JsonObject added = TestServer.server().store("address").get(1).getAsJsonObject();
        assertEquals("0351-1234567", added.get("landline").getAsString());
        assertEquals(0, added.get("isDefault").getAsInt());

        // one default at a time: the list reloads with it
        RecyclerView recycler = list.findViewById(R.id.recycler_view_adress);
        Screens.click(row(list, 1).findViewById(R.id.default_tv));
        Await.until(() -> ((AddreAdapter) recycler.getAdapter()).getData().get(1).getIsDefault() == 1);
        assertEquals(0, ((AddreAdapter) recycler.getAdapter()).getData().get(0).getIsDefault());

        Screens.click(row(list, 0).findViewById(R.id.change_rtv));
        NewAddressActivity edit = Screens.next(list, NewAddressActivity.class);
        ActivityNewAddressBinding form = Screens.binding(edit);
        // The edit form fills in the background, so the test waits for the name before checking
        // the area label, which joins the three levels with hyphens.
        Await.until(() -> "张三".equals(form.nameEt.getText().toString()));
        assertEquals("山西省-太原市-小店区", form.selectText.getText().toString());
        form.nameEt.setText("李四");
        form.phoneEt.setText("13900000000");
        Screens.click(edit.findViewById(R.id.doun_tv));
        Await.until(edit::isFinishing);

        // The same lifecycle cycle as in add, so the list shows the edited name.
        controller.pause().stop().restart().resume();
        Await.until(() -> "李四".equals(Screens.text(row(list, 0), R.id.name_tv)));

        // Delete asks for confirmation in a dialog, and tv_go_next confirms it.
        Screens.click(row(list, 0).findViewById(R.id.delete_rtv));
        Screens.clickInDialog(R.id.tv_go_next);
        Await.until(() -> ((AddreAdapter) recycler.getAdapter()).getData().size() == 1);
        // After the delete, the only stored address is the added one, whose name is kept under
        // contants.
        assertEquals("王五", TestServer.server().store("address").get(0).getAsJsonObject().get("contants").getAsString());
    }

    @Test
    public void aNewUserListsOnlyOwnAddresses() {
        // A second user with its own token; setting that token below makes the app act as this
        // user, who has no address yet.
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\": 2, \"username\": \"王五\", \"unit\": 1, \"token\": \"token-2\"}"));
        AccountPrefs.setAccountToken("token-2");
        // Built directly rather than through Settings, with no intent extras.
        ActivityController<AddressMagActivity> controller = Robolectric.buildActivity(AddressMagActivity.class).setup();
        add(controller);
        RecyclerView recycler = controller.get().findViewById(R.id.recycler_view_adress);
        Await.until(() -> "王五".equals(Screens.text(row(controller.get(), 0), R.id.name_tv)));
        // A single row means the sample user's address is not listed.
        assertEquals(1, Screens.data(recycler).size());
        // the user's first address is the user's default; the sample user's stays theirs
        assertEquals(1, ((AddreAdapter) recycler.getAdapter()).getData().get(0).getIsDefault());
        // Store index 0 is still the sample user's address, and it keeps isDefault 1 next to the
        // new user's default.
        assertEquals(1, TestServer.server().store("address").get(0).getAsJsonObject().get("isDefault").getAsInt());
    }

    @Test
    public void newAddressChecksItsFields() {
        Intent intent = new Intent();
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
        // Waits for the area request the form makes on start, so saving happens after the form is
        // set up.
        Await.until(() -> TestServer.server().requests("resource/app/area/chooseArea").size() == 1);
        ActivityNewAddressBinding form = Screens.binding(add);
        form.nameEt.setText("王五");
        // Only the name is filled, so saving stops at a field check and shows a toast instead of
        // finishing.
        Screens.click(add.findViewById(R.id.doun_tv));
        assertEquals("请选择省市区", Screens.toast());
    }
}
