/*
 * Adds the app's common headers to every outgoing request before it continues down the OkHttp
 * chain. The token and domainId come from the app's private shared preferences, which are read
 * afresh on each request. Fixed isEncryption and reqSource headers follow them.
 */
package com.alratix.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.alratix.ZJApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * 请求头统一部署
 */
public class BusinessRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();

        // A missing token reads as "", so the token header is always present, possibly empty.
        String userToken = ZJApp.application.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString("account_token_zjtx", "");
        int domainId = ZJApp.application.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt("account_domainId_zjtx", 0);
        // 添加头信息
        builder.addHeader("token", TextUtils.isEmpty(userToken) ? "" : userToken);
        // The stored default is 0, so the domainId header is sent only once a positive id has been
        // saved, for example "12".
        if (domainId > 0) {
            builder.addHeader("domainId", domainId + "");
        }
        builder.addHeader("isEncryption", "yes")
                .addHeader("reqSource", "1");
        return chain.proceed(builder.build());
    }
}
