/*
 * Builds the shared OkHttp and Retrofit setup that the data layer uses for HTTP and WebSocket
 * traffic. Each call to getOkHttpClient makes a fresh client with 30-second timeouts. That client
 * adds the business headers, logs full bodies only in debug builds and records traffic through
 * Chuck. createService and createServiceTest each keep one lazily built Retrofit. createWebSocket
 * keeps at most one open socket.
 */
package com.alratix.data.net;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.alratix.ZJApp;
import com.alratix.common.util.EmptyUtils;
import com.alratix.data.HttpLogger;
import com.alratix.data.net.service.SocketListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description ：https请求配置
 */
public class ApiServiceGenerator {


    /**
     * socket
     */
    private static WebSocket webSocket;

    private static OkHttpClient getOkHttpClient() {
        // HttpLogger receives the log lines; the level chosen below decides whether any are
        // written.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(ZJApp.isApkInDebug(ZJApp.application) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // BusinessRequestInterceptor and ChuckInterceptor are application interceptors and run in
        // the order added. The logging interceptor is a network interceptor, so the logged request
        // already carries the added headers.
        return builder
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS).addInterceptor(new BusinessRequestInterceptor())
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new ChuckInterceptor(ZJApp.application))
                .build();

    }


    public static WebSocket createWebSocket(String webSocketURL) {
        // 关闭WebSocket
        if (webSocket != null) {
            // Cancels the socket from an earlier call so that only the newest one stays referenced
            // and open.
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(webSocketURL).build();
        // Each socket gets its own newly built client, so it shares no connection pool or
        // dispatcher with the Retrofit clients.
        webSocket = getOkHttpClient().newWebSocket(request, new SocketListener());
        return webSocket;
    }


    /**
     * The fields are volatile so that the double-checked locking below publishes a fully built
     * Retrofit to other threads.
     */
    private static volatile Retrofit sRetrofit, sRetrofitTest;

    private static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getOkHttpClient()).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <S> S createService(String baseUrl, Class<S> serviceClass) {
        if (EmptyUtils.isEmpty(sRetrofit)) {
            synchronized (ApiServiceGenerator.class) {
                if (EmptyUtils.isEmpty(sRetrofit)) {
                    // The baseUrl is used only on the first call that finds no instance. Later
                    // calls with a different baseUrl still get services bound to the first one.
                    sRetrofit = createRetrofit(baseUrl);
                }
            }
        }
        // Every call returns a new service proxy, but all of them share the single cached Retrofit
        // and its client.
        return sRetrofit.create(serviceClass);
    }

    public static <S> S createServiceTest(String baseUrl, Class<S> serviceClass) {
        if (EmptyUtils.isEmpty(sRetrofitTest)) {
            synchronized (ApiServiceGenerator.class) {
                if (EmptyUtils.isEmpty(sRetrofitTest)) {
                    sRetrofitTest = createRetrofit(baseUrl);
                }
            }
        }
        return sRetrofitTest.create(serviceClass);
    }
}
