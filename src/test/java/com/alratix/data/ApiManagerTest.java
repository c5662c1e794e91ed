package com.alratix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app under Robolectric: ApiManager through Retrofit/OkHttp/RxJava to the stand-in and back to the
 * caller's callback, and the server's error codes into the paths ResponseSubscriber has for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private static final String USER_INFO = "app/api/user/app/user/appuserInfo";

    /** Collects what ResponseSubscriber hands the caller. */
    static class Collect implements RequestHelper.ResultCallback<UserInfoModel> {
        final AtomicReference<UserInfoModel> result = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        int code;

        @Override
        public void onResult(UserInfoModel model) {
            result.set(model);
        }

        @Override
        public void onError(String message, int errorCode) {
            code = errorCode;
            error.set(message);
        }
    }

    @Test
    public void answersAndErrorCodesTakeTheirPaths() {
        TestUser.signIn();
        StubServer server = TestServer.server();

        // the sample user, asked for with the stored token
        Collect answered = new Collect();
        ApiManager.getInstance().getUserInfo(answered);
        Await.until(() -> answered.result.get() != null || answered.error.get() != null);
        assertEquals("张三", answered.result.get().getData().getUser().getUsername());
        assertEquals(TestUser.TOKEN, server.requests(USER_INFO).get(0).header("token"));

        // any code but 200 and the three special ones: onError with the server's text
        server.answer(USER_INFO, StubServer.envelope(2001, "用户不存在", null));
        Collect refused = new Collect();
        ApiManager.getInstance().getUserInfo(refused);
        Await.until(() -> refused.error.get() != null || refused.result.get() != null);
        assertEquals("用户不存在", refused.error.get());
        assertEquals(2001, refused.code);

        // an HTTP error: its ErrorModel body gives message and code
        server.answer(USER_INFO, 500, "{\"error\":\"服务器错误\",\"status\":500}");
        Collect failed = new Collect();
        ApiManager.getInstance().getUserInfo(failed);
        Await.until(() -> failed.error.get() != null || failed.result.get() != null);
        assertEquals("服务器错误", failed.error.get());
        assertEquals(500, failed.code);

        // 7003: the sign-in has expired: the stored account is cleared, the caller hears nothing
        server.answer(USER_INFO, StubServer.envelope(7003, "登录失效", null));
        Collect expired = new Collect();
        ApiManager.getInstance().getUserInfo(expired);
        Await.until(() -> !AccountPrefs.isAccountSigned());
        assertNull(expired.result.get());
        assertNull(expired.error.get());
        assertFalse(AccountPrefs.isAccountSigned());
    }

    @Test
    public void anAnswerThatCannotBeReadIsAnError() {
        TestUser.signIn();
        // the user's details as an empty list: Gson cannot make the model of it
        TestServer.server().answer(USER_INFO, StubServer.envelope(200, "成功", new JsonArray()));
        Collect unread = new Collect();
        ApiManager.getInstance().getUserInfo(unread);
        Await.until(() -> unread.error.get() != null);
        AtomicReference<String> error = new AtomicReference<>();
        DataRepository.getInstance().getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel model) {
            }

            @Override
            public void onError(String message, int code) {
                error.set(message);
            }
        });
        Await.until(() -> error.get() != null);
    }
}
