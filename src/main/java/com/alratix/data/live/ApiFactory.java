/*
 * Builds one Retrofit instance per process for the live-class services, on an OkHttp client that
 * adds a token header to each request and logs traffic. create() builds that Retrofit lazily under
 * double-checked locking and then returns a service proxy from it. The apiUrl from the first call
 * fixes the base URL for every service made afterwards, because later calls skip createRetrofit.
 * Request and response bodies go through Gson, and calls return RxJava 2 types.
 */
package com.alratix.data.live;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.alratix.ZJApp;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.net.ClientConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务工厂
 */
public class ApiFactory
{
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check in create() also sees
     * a fully built Retrofit.
     */
    private static volatile Retrofit retrofit;

    private static OkHttpClient createHttpClient()
    {
        // log用拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 开发模式记录整个body，否则不记录
        loggingInterceptor.setLevel(ZJApp.isApkInDebug(ZJApp.instance) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectionSpecs(new ClientConfig().get());
        // Interceptors run in the order they are added, so the logger and Chuck see the request
        // after the token header is set. No timeouts are set here, so OkHttp's defaults apply.
        httpClientBuilder.addInterceptor(new HeaderInterceptor());
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(new ChuckInterceptor(ZJApp.instance));

        return httpClientBuilder.build();
    }

    private static Retrofit createRetrofit(String apiUrl)
    {
        return new Retrofit.Builder().client(createHttpClient())
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <S> S create(String apiUrl, Class<S> service)
    {
        if (EmptyViewUtils.isEmpty(retrofit))
        {
            synchronized (ApiFactory.class)
            {
                if (EmptyViewUtils.isEmpty(retrofit))
                {
                    retrofit = createRetrofit(apiUrl);
                }
            }
        }
        return retrofit.create(service);
    }
}
