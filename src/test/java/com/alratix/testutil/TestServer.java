/*
 * A Robolectric lifecycle plugin that runs before each test's application state is set up. It
 * makes the process-wide statics the app keeps behave as in a fresh process, and starts or resets
 * one shared StubServer. onSetupApplicationState first fences off RxJava work of earlier tests and
 * waits for running work to end, then starts the server, and only then clears the app's caches,
 * bus, throttles, flags and player statics. The server lives in a static field and its address in
 * the alratix.server system property; server() returns it, starting it if no setup has run yet.
 */
package com.alratix.testutil;

import android.os.Looper;

import com.alratix.ZJApp;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jzvd.FastClickUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/**
 * Runs the backend stand-in (stubs/server) for every Robolectric test: before each test's application
 * is created it is started (first time) or reset, and the system property alratix.server points the
 * app's base URLs at it. Registered in META-INF/services; tests get it with {@link #server()}.
 * It also empties SpHelper's cache of SharedPreferences, drops EventBus's default bus, clears the click and
 * toast throttles, ZJApp's flags and the video player's current player, which would outlive each test's
 * Application (screens of an earlier test would still answer this test's events, its last click or toast would
 * swallow this test's first one), and drops the RxJava work an earlier test left scheduled (an answer it asked
 * for would else reach this test's main looper, its toasts, dialogs and stored account).
 */
public class TestServer implements TestEnvironmentLifecyclePlugin {

    /**
     * System property under which a Runnable that stops the running server is kept; every class
     * loader shares the system properties, so another sandbox's server can be found and stopped.
     */
    private static final String RUNNING = "alratix.server.http";
    private static StubServer server;
    /** Counts the tests, for the RxJava work of each. */
    private static volatile int test;
    /**
     * The test number of the work running on this thread, so work scheduled from inside it keeps
     * that test's number.
     */
    private static final ThreadLocal<Integer> testOfRunningWork = new ThreadLocal<>();
    /**
     * How many wrapped tasks are running now, across all threads.
     */
    private static final AtomicInteger runningWork = new AtomicInteger();

    @Override
    public void onSetupApplicationState() {
        // Comes first: start resets the server, and the wait at the end of forgetEarlierWork must
        // be over before that.
        forgetEarlierWork();
        start();
        forgetSharedPreferences();
        forgetEventBus();
        forgetThrottles();
        forgetAppFlags();
        forgetPlayers();
    }

    /**
     * The video player library keeps the player last set up (and its state) in statics: a screen's resume or back
     * would else pause or resume a player of an earlier test, one whose media never came.
     */
    private static void forgetPlayers() {
        JzvdMgr.setFirstFloor(null);
        JzvdMgr.setSecondFloor(null);
        Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
    }

    /**
     * RxJava work runs only in the test that scheduled it (or whose running work did). A request of the last
     * test still under way reaches the server before its reset (5 s at most).
     */
    private static void forgetEarlierWork() {
        // Called only from setup, so each test gets the next number; wrapped work compares against
        // it when it runs.
        test++;
        RxJavaPlugins.setScheduleHandler(work -> {
            Integer scheduling = testOfRunningWork.get();
            // Work scheduled from a plain thread belongs to the current test, while work scheduled
            // inside wrapped work inherits that work's test. For example, a request started in
            // test 3 whose callback schedules more work after test 4 began still gets 3, so it is
            // dropped.
            int scheduledIn = scheduling != null ? scheduling : test;
            return () -> {
                // Work whose test has ended is dropped without running.
                if (scheduledIn == test) {
                    Integer outer = testOfRunningWork.get();
                    runningWork.incrementAndGet();
                    // Set while the work runs and restored after, so nested scheduling sees this
                    // test and a reused pool thread does not keep it.
                    testOfRunningWork.set(scheduledIn);
                    try {
                        work.run();
                    } finally {
                        testOfRunningWork.set(outer);
                        runningWork.decrementAndGet();
                    }
                }
            };
        });
        try {
            // Waits at most 500 turns of 10 ms, i.e. 5 s, for wrapped work already running.
            for (int wait = 0; runningWork.get() > 0 && wait < 500; wait++) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ZJApp's process-wide flags (site notices shown, unit payment open...) start unset in each test's process. */
    private static void forgetAppFlags() {
        ZJApp.siteName = null;
        try {
            // getFields gives only public fields; only static, non-final booleans are reset, so
            // constants stay as they are.
            for (Field field : ZJApp.class.getFields()) {
                if (field.getType() == boolean.class && Modifier.isStatic(field.getModifiers())
                        && !Modifier.isFinal(field.getModifiers())) {
                    field.setBoolean(null, false);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The click throttles and ToastUtils keep the real time of the last click or toast in statics. (ToastUtils
     * is initialised with the main looper's handler: before the first test has a main looper it has shown none.)
     */
    private static void forgetThrottles() {
        try {
            for (Field field : new Field[]{ClickUtils.class.getDeclaredField("lastClickTime"),
                    FastClickUtils.class.getDeclaredField("lastClickTime"),
                    Looper.getMainLooper() == null ? null : ToastUtils.class.getDeclaredField("toastTime")}) {
                if (field != null) {
                    field.setAccessible(true);
                    field.setLong(null, 0L);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forgetEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the default instance null, EventBus.getDefault makes a new bus, so subscribers
            // of earlier tests are gone.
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
        // Later calls reuse the running server and only reset it, keeping the port.
        if (server != null) {
            server.reset();
            return server;
        }
        // The app's URLs are fixed once per class loader, so the port stays the same for the whole run;
        // a server left by another Robolectric sandbox gives its port to this one.
        String url = System.getProperty("alratix.server");
        // The port is the text after the last colon of the URL, e.g. 8123 for a URL ending in
        // :8123; with no URL yet, 0 is passed.
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        Object old = System.getProperties().get(RUNNING);
        // A server kept by another sandbox is stopped first, so its port is free for this one.
        if (old instanceof Runnable) {
            ((Runnable) old).run();
        }
        try {
            server = new StubServer(new File("stubs/server/data")).start(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("alratix.server", server.url());
        // Stored as a Runnable, a JDK type, so a sandbox with another class loader can still run
        // it.
        System.getProperties().put(RUNNING, (Runnable) server::stop);
        return server;
    }

    public static synchronized StubServer server() {
        return server != null ? server : start();
    }
}
