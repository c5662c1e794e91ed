package com.alratix.testutil;

import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.stub.server.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import cn.jzvd.FastClickUtils;

/**
 * Runs the backend stand-in (stubs/server) for every Robolectric test: before each test's application
 * is created it is started (first time) or reset, and the system property alratix.server points the
 * app's base URLs at it. Registered in META-INF/services; tests get it with {@link #server()}.
 * It also empties SpHelper's cache of SharedPreferences, drops EventBus's default bus and clears the
 * click throttles, which would outlive each test's Application (screens of an earlier test would
 * still answer this test's events, and its last click would swallow this test's first one).
 */
public class TestServer implements TestEnvironmentLifecyclePlugin {

    private static final String RUNNING = "alratix.server.http";
    private static StubServer server;

    @Override
    public void onSetupApplicationState() {
        start();
        forgetSharedPreferences();
        forgetEventBus();
        forgetThrottles();
    }

    /** The click throttles keep the real time of the last click in statics. */
    public static void forgetThrottles() {
        try {
            for (Field field : new Field[]{ClickUtils.class.getDeclaredField("lastClickTime"),
                    FastClickUtils.class.getDeclaredField("lastClickTime")}) {
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forgetEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * SpHelper keeps the SharedPreferences of the first Application it saw; each test has a new one, so
     * the cache is emptied (else a sign-in of one test would be read from a stale file in the next).
     */
    private static void forgetSharedPreferences() {
        try {
            Field instances = SpHelper.class.getDeclaredField("instances");
            instances.setAccessible(true);
            ((Map<?, ?>) instances.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in (or resets it) and returns it. */
    public static synchronized StubServer start() {
        if (server != null) {
            server.reset();
            return server;
        }
        // The app's URLs are fixed once per class loader, so the port stays the same for the whole run;
        // a server left by another Robolectric sandbox gives its port to this one.
        String url = System.getProperty("alratix.server");
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        Object old = System.getProperties().get(RUNNING);
        if (old instanceof HttpServer) {
            ((HttpServer) old).stop(0);
        }
        try {
            server = new StubServer(new File("stubs/server/data")).start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("alratix.server", server.url());
        System.getProperties().put(RUNNING, server.http());
        return server;
    }

    public static synchronized StubServer server() {
        return server != null ? server : start();
    }
}
