/*
 * Builds the HTTP and WebSocket plumbing for live-lesson traffic. Each call to getOkHttpClient
 * makes a fresh client with a custom SSL trust manager and three interceptors. createService
 * lazily builds one shared Retrofit, using Gson and RxJava2 adapters, on top of such a client.
 * createWebSocket keeps one static socket and cancels the old one before opening another.
 */
package com.alratix.data.livenet;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.alratix.ZJApp;
import com.alratix.common.util.EmptyUtils;
import com.alratix.data.net.MyTrustManager;
import com.alratix.data.net.service.SocketListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveApiServiceGenerator {

    /**
     * Built once by createService and then shared by every service interface. It is volatile so
     * the double-checked lock publishes a fully built instance.
     */
    private static volatile Retrofit sRetrofit;

    /**
     * Holds only the most recently opened socket.
     */
    private static WebSocket webSocket;

    /**
     * 设置SSL，添加公共参数拦截器、网络请求日志拦截器和Chuck拦截器
     */
    private static OkHttpClient getOkHttpClient() {
        // 添加日志拦截，仅在debug包中输出请求内容
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Debug builds log full request and response bodies; other builds log nothing.
        loggingInterceptor.setLevel(ZJApp.isApkInDebug(ZJApp.application) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        MyTrustManager trustManager = new MyTrustManager();
        // Application interceptors run in the order they are added, so logging and Chuck see the
        // request after LiveRequestInterceptor has changed it.
        return new OkHttpClient.Builder()
                .sslSocketFactory(trustManager.createSSLSocketFactory(), trustManager)
                .addInterceptor(new LiveRequestInterceptor())//添加一些公共的参数配置，通过Interceptor
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ChuckInterceptor(ZJApp.application))
                .build();
    }


    /*
     *  关闭之前的连接，再创建新的WebSocket连接
     */
    public static WebSocket createWebSocket(String url) {
        // Cancels the previous socket at once, without a close handshake, so at most one socket
        // from here stays open.
        if(webSocket != null) {
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(url).build();
        // Every socket gets its own newly built OkHttpClient rather than the client used by
        // Retrofit.
        webSocket = getOkHttpClient().newWebSocket(request, new SocketListener());
        return webSocket;
    }


    private static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getOkHttpClient())//设置OkHttpClient客户端
                .baseUrl(baseUrl)//baseUrl
                .addConverterFactory(GsonConverterFactory.create()) //使用Gson转换Json
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//配置RxJava
                .build();
    }


    public static <S> S createService(String baseUrl, Class<S> serviceClass) {
        // The first caller's baseUrl fixes the shared Retrofit. A later call with a different
        // baseUrl still gets services bound to the first URL.
        if (EmptyUtils.isEmpty(sRetrofit)) {
            synchronized (LiveApiServiceGenerator.class) {
                if (EmptyUtils.isEmpty(sRetrofit)) {
                    sRetrofit = createRetrofit(baseUrl);
                }
            }
        }
        // Returns a new proxy for serviceClass on each call, all backed by the same Retrofit.
        return sRetrofit.create(serviceClass);
    }
}
