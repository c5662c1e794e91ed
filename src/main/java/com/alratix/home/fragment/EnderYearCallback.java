/*
 * Handles the server reply for a year-end activity. It reads the auth key and study type from the
 * response data, then either posts a year-end event on the EventBus or opens an H5 page built from
 * the auth key.
 */
package com.alratix.home.fragment;

import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.activity.ActivityH5Activity;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.data.net.ServerConfig;
import com.alratix.event.CommentEvent;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

final class EnderYearCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final Context context;

    EnderYearCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // Gson deserialises untyped data as a LinkedTreeMap and stores JSON numbers as Double,
        // which is why studyType is compared as a double.
        String authKey = (String) ((LinkedTreeMap) response.getData()).get("authKey");
        Object studyType = ((LinkedTreeMap) response.getData()).get("studyType");
        if ((double) studyType == 2) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_END));
        } else {
            // MessageFormat puts the auth key in place of {0} after the address has passed through
            // ServerConfig.server.
            String zzsgUrl = MessageFormat.format(ServerConfig.server("https://h5.example/enderYear?endType=2&authKey={0}&isActivity=1"), authKey);
            ActivityH5Activity.start(context, zzsgUrl);
        }
    }

    @Override
    public void onError(String message, int errcode) {

    }
}
