/*
 * Gson type token for List<HistoryListBean>, used by HistoryListCallback; the owner field is only
 * stored.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HistoryListBean;

import java.util.List;

class HistoryListBeanToken extends TypeToken<List<HistoryListBean>> {
    final HistoryListCallback owner;

    HistoryListBeanToken(HistoryListCallback owner) {
        this.owner = owner;
    }
}
