/*
 * Gson type token for List<HistoryListBean>, used by HistoryPageCallback to parse the list field
 * of a page reply.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HistoryListBean;

import java.util.List;

class HistoryListToken extends TypeToken<List<HistoryListBean>> {
    final HistoryPageCallback owner;

    HistoryListToken(HistoryPageCallback owner) {
        this.owner = owner;
    }
}
