/*
 * Methods that page JavaScript can call through the WebView bridge; each posts a CommentEvent with
 * its own code on the default EventBus, leaving the work to whichever subscriber handles that
 * code.
 */
package com.alratix.js;

import android.webkit.JavascriptInterface;

import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

public class JSInterface {

    @JavascriptInterface
    public void finishActivity(){
        EventBus.getDefault().post(new CommentEvent(CommentEvent.FINISH_TEST_H5));
    }

    @JavascriptInterface
    public void closeTestLoading(){
        EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_TEST_LOADING));
    }

    @JavascriptInterface
    public void finishTestActivity(){
        EventBus.getDefault().post(new CommentEvent(CommentEvent.FINISH_TEST_CARD_H5));
    }
}
