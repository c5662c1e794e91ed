/*
 * Exercises the replay player screen in three ways: stepping between replay lessons from the
 * fullscreen player, the brightness and volume swipe gestures, and the share button when the class
 * info request fails. Both tests sign in and start the screen with the same extras, then wait for
 * server data before acting. touch feeds synthetic motion events to the player surface and drains
 * the main looper after each one. That way, dialogs and settings changed by a gesture are already
 * in place for the next assertion.
 */
package com.alratix.live.ykt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alratix.R;
import com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveReplayJobTest {

    @Test
    public void replaySwitchesBetweenTheReplayLessons() {
        TestUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayBackActivity.class)
                .putExtra("userId", 1).putExtra("token", "room-token").putExtra("authentId", 55).putExtra("classId", 301)
                .putExtra("lessonId", 3014).putExtra("lessonName", "第四讲 事故应急救援")
                .putExtra("liveUrl", "http://127.0.0.1/replay/3014.m3u8").putExtra("teacherName", "赵强");
        LivePlayBackActivity screen = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();
        // The class name comes from the server, so waiting for it ensures that the lesson list
        // read next has been loaded.
        Await.until(() -> "新版安全生产法直播解读".contentEquals(screen.binding.tvLiveName.getText()));
        // Only the two lessons with a replay take part in previous / next.
        assertEquals(2, screen.lessons.size());
        // currentIndex points at the lesson whose id matches the lessonId extra, 3014, which is
        // the later of the two replay lessons.
        assertEquals(3014, screen.lessons.get(screen.currentIndex).getId());

        // Going fullscreen brings up another player instance, which getPlayer returns. The next
        // and previous buttons must be taken from that instance.
        Screens.click(screen.binding.yktVideoPlayer.getFullscreenButton());
        YKTPlayBackVideoPlayerWithNext full = screen.getPlayer();
        Screens.click(full.getBottomNextButton());
        // At the last index, next only shows a toast and leaves the lesson unchanged.
        assertEquals("已经是最后一节课了哦", Screens.toast());
        Screens.click(full.getBottomPreviousButton());
        assertEquals("正在切换上一节课程", Screens.toast());
        // Previous moves to index 0, lesson 3012, and updates both lessonId and currentIndex.
        assertEquals(3012, screen.lessonId);
        assertEquals(3012, screen.lessons.get(screen.currentIndex).getId());

        // Dragging up on the left half of the picture brightens the screen, on the right half it turns the
        // volume up: each shows its overlay (com.cj progress views) while the finger is down.
        View surface = full.findViewById(R.id.surface_container);
        // Gestures are judged by position within the surface. An x at a quarter of the width is
        // the left half and three quarters is the right half; moving from 80% to 40% of the height
        // is an upward drag.
        int width = surface.getWidth();
        int height = surface.getHeight();
        touch(surface, MotionEvent.ACTION_DOWN, width / 4f, height * 0.8f);
        touch(surface, MotionEvent.ACTION_MOVE, width / 4f, height * 0.4f);
        Dialog brightness = ShadowDialog.getLatestDialog();
        assertTrue(brightness.isShowing());
        assertNotNull(brightness.findViewById(R.id.light_progress_view));
        // Brightness is written to the window's attributes, so a value above 0.5 shows that the
        // upward drag raised it.
        assertTrue(screen.getWindow().getAttributes().screenBrightness > 0.5f);
        touch(surface, MotionEvent.ACTION_UP, width / 4f, height * 0.4f);
        // Lifting the finger dismisses this same dialog instance.
        assertFalse(brightness.isShowing());

        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // Volume is set low first, to 1 with no flags, so that any value above 1 proves the drag
        // raised it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        touch(surface, MotionEvent.ACTION_DOWN, width * 0.75f, height * 0.8f);
        touch(surface, MotionEvent.ACTION_MOVE, width * 0.75f, height * 0.4f);
        Dialog volume = ShadowDialog.getLatestDialog();
        assertTrue(volume.isShowing());
        assertNotNull(volume.findViewById(R.id.volume_progress_view));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 1);
        touch(surface, MotionEvent.ACTION_UP, width * 0.75f, height * 0.4f);
        assertFalse(volume.isShowing());
    }

    @Test
    public void shareWaitsForTheClassInfo() {
        TestUser.signIn();
        // The stub answers the info call with a failure envelope, status false and code 500, so
        // the screen never receives the class info that sharing needs.
        TestServer.server().answer("api/liveServer/live/getLiveInfo", "{\"status\": false, \"code\": \"500\", \"msg\": \"服务繁忙\", \"data\": null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayBackActivity.class)
                .putExtra("userId", 1).putExtra("token", "room-token").putExtra("authentId", 55).putExtra("classId", 301)
                .putExtra("lessonId", 3014).putExtra("lessonName", "第四讲 事故应急救援")
                .putExtra("liveUrl", "http://127.0.0.1/replay/3014.m3u8").putExtra("teacherName", "赵强");
        LivePlayBackActivity screen = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();
        // The test waits for the request and then idles, so the failed reply is handled before the
        // share tap.
        Await.until(() -> TestServer.server().requests("live/getLiveInfo").size() == 1);
        Screens.idle();
        // Without the class info a tap on share does nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(screen.binding.shareImage);
        // The check compares by identity: had share opened a dialog, the latest dialog would be a
        // different object.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertFalse(screen.isFinishing());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time is 0 and event time is the current uptime, with metaState 0.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch because obtain takes it from a shared pool. The
        // looper is then idled so that UI work posted by the gesture runs before the caller
        // asserts.
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
