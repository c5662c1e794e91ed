/*
 * A Runnable that, when run, uploads whatever image file the feedback fragment holds at that
 * moment, not at construction.
 */
package com.alratix.feedback.fragment;

class FeedBackReloadTask implements Runnable {

    final FeedBackFragment fragment;

    FeedBackReloadTask(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.uploadFile(fragment.imageFile);
    }
}
