// Stand-in for GSYVideoPlayer (not served, plain stand-in): the one media player all player views share (platform MediaPlayer).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public class GSYVideoManager {

    /** onInfo "what" of a video rotation change. */
    public static final int ROTATE_INFO = 10001;

    private static GSYVideoManager sInstance;

    private MediaPlayer mediaPlayer;
    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public int getRotateInfoFlag() {
        return ROTATE_INFO;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /** The player whose video plays (a fullscreen copy takes over from its small player). */
    public void setListener(GSYBaseVideoPlayer player) {
        listener = player;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Prepares url for the given player; its callbacks get the player's events. */
    public void prepare(GSYBaseVideoPlayer player, Context context, String url, Map<String, String> headers, Surface surface) {
        releaseMediaPlayer();
        listener = player;
        // Each prepare builds a fresh platform MediaPlayer on the calling thread, whereas the
        // library by default drives an IJK-based player through its own player manager.
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(m -> { if (mediaPlayer == m && listener != null) listener.onPrepared(); });
        mp.setOnCompletionListener(m -> { if (mediaPlayer == m && listener != null) listener.onAutoCompletion(); });
        mp.setOnErrorListener((m, what, extra) -> {
            if (mediaPlayer == m && listener != null) listener.onError(what, extra);
            return true;
        });
        mp.setOnInfoListener((m, what, extra) -> {
            if (mediaPlayer == m && listener != null) listener.onInfo(what, extra);
            return false;
        });
        try {
            mp.setDataSource(context, android.net.Uri.parse(url), headers);
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            player.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException ignored) {
                // released meanwhile
            }
        }
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }

    /** Stops and releases whatever plays. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener != null) {
            manager.listener.onCompletion();
        }
        manager.listener = null;
        manager.releaseMediaPlayer();
    }

    /** A fullscreen player shown in this activity. */
    private static GSYBaseVideoPlayer fullPlayerOf(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                return (GSYBaseVideoPlayer) child;
            }
        }
        return null;
    }

    public static boolean isFullState(Activity activity) {
        return fullPlayerOf(activity) != null;
    }

    /** Leaves fullscreen if a fullscreen player is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = fullPlayerOf(context);
        if (full == null) {
            return false;
        }
        full.backFromFull();
        return true;
    }
}
