/*
 * Holds the endpoint addresses the app uses for its API, web APIs, H5 pages, course and live
 * sockets, and the live-classroom API. Each one is passed through ServerConfig.server when the
 * class is initialized. The first group switches between release and test hosts on
 * IS_RELEASE_SERVICE. The second group always names the test hosts.
 */
package com.alratix.data.net;

/**
 * The course address is a format string with five %s slots, filled in the order pid, upid, cid,
 * vid and token.
 */
public final class HttpHostUtil {

    /**
     * The URL constants read this flag only once, when the class is initialized, just after this
     * field is set. Changing it at run time later leaves every constant unchanged.
     */
    public static boolean IS_RELEASE_SERVICE = true;

    //  Api接口地址
    public static final String BASE_URL = ServerConfig.server(IS_RELEASE_SERVICE ? "https://app.example/app/api/" : "https://test.example/font/app/api/");
    //  部分app外H5接口地址
    public static final String BASE_URL_WEB = ServerConfig.server(IS_RELEASE_SERVICE ? "https://www.site.example/api/" : "https://test.example/font/api/");
    //  H5地址
    public static final String BASE_H5_URL = ServerConfig.server(IS_RELEASE_SERVICE ? "https://app.example" : "http://test2.example");
    //  课程跳到考分地址
    public static final String KFDX_COURSE_URL = ServerConfig.server(IS_RELEASE_SERVICE ? "https://player.example/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s" : "http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s");
    //  课程socket
    public static final String SOCKET_URL_COURSE = ServerConfig.server(IS_RELEASE_SERVICE ? "https://web.example/lookTime" : "https://test.example/lookTime");
    //  直播Socket
    public static final String SOCKET_URL_LIVE = ServerConfig.server(IS_RELEASE_SERVICE ? "https://live-io.example" : "https://live-test.example");
    //  云课堂Api接口地址
    public static final String YKT_LIVE_BASE_URL = ServerConfig.server(IS_RELEASE_SERVICE ? "https://live.example/api/liveServer/" : "https://live-test.example/api/liveServer/");

    //##################测试环境链接######################

    //  Api接口地址
    public static final String BASE_URL_TEST = ServerConfig.server("https://test.example/font/app/api/");
    //  部分app外H5接口地址
    public static final String BASE_URL_TEST_WEB = ServerConfig.server("https://test.example/font/api/");
    //  H5地址
    public static final String BASE_H5_URL_TEST = ServerConfig.server("http://test2.example");
    //  课程跳到考分地址
    public static final String KFDX_COURSE_URL_TEST = ServerConfig.server("http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s");
    //  课程socket
    public static final String SOCKET_TEST_URL_COURSE = ServerConfig.server("https://test.example/lookTime");
    //  直播Socket
    public static final String SOCKET_TEST_URL_LIVE = ServerConfig.server("https://live-test.example");
    //  云课堂Api接口地址
    public static final String YKT_LIVE_BASE_URL_TEST = ServerConfig.server("https://live-test.example/api/liveServer/");

}
