/*
 * Delayed start for the live player: clears playbackStopped, hides loading and starts playback on
 * the room's video player.
 */
package com.alratix.live.ykt;

class PlayerStartRunnable implements Runnable {
    final RtmpAddressCallback owner;

    PlayerStartRunnable(RtmpAddressCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.playbackStopped = false;
        owner.activity.dismissLoading();
        owner.activity.binding.videoPlayer.startPlayLogic();
    }
}
