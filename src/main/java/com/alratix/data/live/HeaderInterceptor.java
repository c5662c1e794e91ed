/*
 * OkHttp interceptor that adds a "token" header to every outgoing request, read on each request
 * from SpHelper's "YKT_LIVE" instance.
 */
package com.alratix.data.live;

import com.alratix.common.util.SpHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = SpHelper.getInstance("YKT_LIVE").getString("token", "");
        // The header is added without any check, so it may carry an empty value.
        builder.addHeader("token", token);
        return chain.proceed(builder.build());
    }
}
