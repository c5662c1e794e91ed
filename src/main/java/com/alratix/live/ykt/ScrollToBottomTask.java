/*
 * Scrolls the on-screen player's chat list to its newest item if it has any; an empty list is left
 * alone. It is posted one second after entering fullscreen.
 */
package com.alratix.live.ykt;

class ScrollToBottomTask implements Runnable {
    final LiveRoomActivity owner;

    ScrollToBottomTask(LiveRoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        if (this.owner.getPlayer().getInteractAdapter().getData().size() > 0) {
            this.owner.getPlayer().getRvHuDong().smoothScrollToPosition(this.owner.getPlayer().getInteractAdapter().getData().size() - 1);
        }

    }
}
