package com.alratix.user.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.databinding.ActivityNewAddressBinding;
import com.alratix.setting.activity.SettingActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.alratix.user.adapter.AddreAdapter;
import com.alratix.stub.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** The server keeps addresses under the list's names: name -> contants, phone -> tel, tel -> landline. */
    static void serverSavesAddresses(StubServer server) {
        server.route("app/api/user/app/user/updateAddress", (request, srv) -> {
            JsonObject data = request.data();
            for (JsonElement e : srv.store("address")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("id").getAsInt() == data.get("id").getAsInt()) {
                    item.add("contants", data.get("name"));
                    item.add("tel", data.get("phone"));
                    item.add("landline", data.get("tel"));
                    item.add("address", data.get("address"));
                }
            }
            return StubServer.envelope(200, "成功", null);
        });
        server.route("app/api/user/app/user/setDefault", (request, srv) -> {
            for (JsonElement e : srv.store("address")) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("isDefault", item.get("id").getAsInt() == request.data().get("id").getAsInt() ? 1 : 0);
            }
            return StubServer.envelope(200, "成功", null);
        });
    }

    private static View row(AddressMagActivity activity, int position) {
        return Screens.row(activity.findViewById(R.id.recycler_view_adress), position);
    }

    @Before
    public void signIn() {
        TestUser.signIn();
        serverSavesAddresses(TestServer.server());
    }

    @Test
    public void listsEditsAndDeletesAddresses() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.rl_address));
        Intent intent = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        ActivityController<AddressMagActivity> controller = Robolectric.buildActivity(AddressMagActivity.class, intent).setup();
        AddressMagActivity list = controller.get();
        Await.until(() -> "张三".equals(Screens.text(row(list, 0), R.id.name_tv)));

        Screens.click(row(list, 0).findViewById(R.id.change_rtv));
        NewAddressActivity edit = Screens.next(list, NewAddressActivity.class);
        ActivityNewAddressBinding form = Screens.binding(edit);
        Await.until(() -> "张三".equals(form.nameEt.getText().toString()));
        assertEquals("山西省-太原市-小店区", form.selectText.getText().toString());
        form.nameEt.setText("李四");
        form.phoneEt.setText("13900000000");
        Screens.click(edit.findViewById(R.id.doun_tv));
        Await.until(edit::isFinishing);

        controller.pause().stop().restart().start().resume();
        Await.until(() -> "李四".equals(Screens.text(row(list, 0), R.id.name_tv)));

        Screens.click(row(list, 0).findViewById(R.id.delete_rtv));
        Screens.clickInDialog(R.id.tv_go_next);
        RecyclerView recycler = list.findViewById(R.id.recycler_view_adress);
        Await.until(() -> ((AddreAdapter) recycler.getAdapter()).getData().isEmpty());
        assertEquals(0, TestServer.server().store("address").size());
    }

    @Test
    public void newAddressChecksItsFields() {
        Intent intent = new Intent();
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
        Await.until(() -> TestServer.server().requests("resource/app/area/chooseArea").size() == 1);
        ActivityNewAddressBinding form = Screens.binding(add);
        form.nameEt.setText("王五");
        Screens.click(add.findViewById(R.id.doun_tv));
        assertEquals("请选择省市区", Screens.toast());
    }
}
