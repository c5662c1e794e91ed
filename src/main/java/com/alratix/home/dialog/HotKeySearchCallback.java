/*
 * Parses the hot keyword response for SearchDialog: the whole data payload is written back to
 * JSON, read as List<HotKeyWordSearch>, stored in hotWords and set as the hot adapter's data,
 * replacing any earlier list.
 */
package com.alratix.home.dialog;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;

class HotKeySearchCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SearchDialog dialog;

    HotKeySearchCallback(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        Gson gson = ZJApp.getGson();
        String hotKeyJson = gson.toJson(data.getData());
        Type type = new HotKeyListToken(this).getType();
         this.dialog.hotWords = gson.fromJson(hotKeyJson, type);
         this.dialog.hotAdapter.setNewData( this.dialog.hotWords);
    }

    @Override
    public void onError(String message, int errorCode) {
    }
}
