// Stand-in for GSYVideoPlayer (not served, plain stand-in): told of a player's playback events (url, extra objects).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Unlike the library's interface, no click events are reported here.
 */
public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
