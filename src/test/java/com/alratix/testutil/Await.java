/*
 * Polls a condition on the test thread until it holds or 30 s have passed. Before each try it
 * idles the Robolectric main looper, and it sleeps 10 ms between tries. ticking also moves the
 * looper's clock, so delayed work comes due.
 */
package com.alratix.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Retrofit and RxJava answer on real threads and hand the result to the main looper: this runs the main
 * looper until the condition holds (30 s at most, for a slow machine under load). A condition that throws
 * (a view or dialog not there yet) does not hold.
 */
public final class Await {

    private Await() {
    }

    /** As until, with the main looper's clock going on 100 ms a turn (for screens that wait a moment first). */
    public static void ticking(Callable<Boolean> condition) {
        until(() -> {
            // Advancing the clock 100 ms per turn lets postDelayed work run: after 10 turns, a 1 s
            // delay has come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30_000;
        Throwable thrown = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Only an exact TRUE counts; a null result keeps waiting.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception | AssertionError e) {
                // Only the last failure is kept, as the cause of the timeout error.
                thrown = e;
            }
            // The deadline is checked after the condition, so even a call made near the end gets
            // one try.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s", thrown);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
