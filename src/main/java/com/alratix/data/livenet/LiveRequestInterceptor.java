/*
 * Copies each outgoing request, adds a token header read from the YKT_LIVE preferences store, and
 * passes the new request down the OkHttp chain.
 */
package com.alratix.data.livenet;

import com.alratix.common.util.SpHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the live-room token saved under YKT_LIVE to every live-server request.
 */
class LiveRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // When no token is stored, the header is still sent, with an empty value.
        builder.addHeader("token", SpHelper.getInstance("YKT_LIVE").getString("token", ""));
        return chain.proceed(builder.build());
    }
}
