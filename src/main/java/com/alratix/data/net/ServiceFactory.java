/*
 * Builds one shared Retrofit for the main app API, on an OkHttp client with 30-second timeouts,
 * the common headers and body logging in debug builds only. create() builds it lazily under
 * double-checked locking and returns a service proxy. The apiUrl from the first call becomes the
 * base URL for all services. This Retrofit is separate from the one held by the live ApiFactory.
 */
package com.alratix.data.net;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.alratix.ZJApp;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.HttpLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务工厂
 */
public class ServiceFactory {
    /**
     * volatile, so the unlocked check in create() never sees a half-built Retrofit.
     */
    private static volatile Retrofit retrofit;

    private static OkHttpClient createHttpClient() {
        // log用拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // 开发模式记录整个body，否则不记录
        loggingInterceptor.setLevel(ZJApp.isApkInDebug(ZJApp.instance) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectionSpecs(new ClientConfig().get());
        //设置超时时间 30秒
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);

        httpClientBuilder.addInterceptor(new CommonHeaderInterceptor());
        // As a network interceptor, the logger sees each request as sent on the wire. That
        // includes the headers from CommonHeaderInterceptor, the headers OkHttp adds itself, and
        // each redirect or retry. Chuck is an application interceptor added after the header
        // interceptor, so it also sees the common headers.
        httpClientBuilder.addNetworkInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(new ChuckInterceptor(ZJApp.instance));

        return httpClientBuilder.build();
    }

    private static Retrofit createRetrofit(String apiUrl) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <S> S create(String apiUrl, Class<S> service) {
        if (EmptyViewUtils.isEmpty(retrofit)) {
            synchronized (ServiceFactory.class) {
                if (EmptyViewUtils.isEmpty(retrofit)) {
                    retrofit = createRetrofit(apiUrl);
                }
            }
        }
        return retrofit.create(service);
    }
}
