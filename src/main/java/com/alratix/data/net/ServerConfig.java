package com.alratix.data.net;

public final class ServerConfig {

    /**
     * This flag is not final, but the URLs below are static finals computed from it when the class
     * loads. Changing it later leaves them as they were.
     */
    public static boolean release = true;//是否正式环境

    public static final String apiBase = server(release ? "https://app.example/app/api/" : "https://test.example/font/app/api/");
    public static final String wwwApiBase = server(release ? "https://site.example/api/" : "https://test.example/font/api/");
    public static final String webBase = server(release ? "https://app.example":"http://test2.example");

    public static final String playCourseUrl = server(release ? "https://play.example/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s" : "http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s");
    public static final String lookTimeUrl = socketServer(release ? "https://web.example/lookTime" : "https://test.example/lookTime");

    public static final String yunkeBase = socketServer(release ? "https://live-io.example" : "https://live-test.example");

    public static final String yunkeLiveBase = server(release ? "https://live.example/api/liveServer/" : "https://live-test.example/api/liveServer/");

    /**
     * With the system property alratix.server set (e.g. http://127.0.0.1:8080), the URL's scheme and
     * host are replaced by it and its path is kept; unset, the URL is returned as given.
     */
    public static String server(String url) {
        String server = System.getProperty("alratix.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.replaceAll("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
    }

    /** The socket.io servers: as server(url), on the port after the setting's (where the stand-in runs them). */
    private static String socketServer(String url) {
        int port = java.net.URI.create(server("http://host")).getPort();
        return port < 0 ? url : server(url).replaceFirst(":" + port + "(?=/|$)", ":" + (port + 1));
    }
}
