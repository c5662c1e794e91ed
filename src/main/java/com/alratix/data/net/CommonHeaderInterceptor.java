/*
 * Adds the app's common headers to each request: the stored account token, the domain id when one
 * is set, the app version code and two fixed flags. The values are read from shared preferences on
 * every request, so a change to the stored account takes effect on the next call.
 */
package com.alratix.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.common.util.VersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = ZJApp.instance.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString("account_token_zjtx", "");
        int domainId = ZJApp.instance.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt("account_domainId_zjtx", 0);

        // OkHttp rejects a null header value, so a null or missing token is sent as an empty
        // header.
        if(TextUtils.isEmpty(token)) {
            token = "";
        }
        builder.addHeader("token", token);
        if (domainId > 0) {
            builder.addHeader("domainId", domainId + "");
        }
        builder.addHeader("versionCode", VersionUtils.getVersionCode(ZJApp.instance) + "");
        builder.addHeader("isEncryption", "yes");
        builder.addHeader("reqSource", "1");
        return chain.proceed(builder.build());
    }
}
