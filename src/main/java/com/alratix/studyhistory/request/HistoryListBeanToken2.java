/*
 * Same List<HistoryListBean> token as HistoryListBeanToken, but owned by
 * HistoryListRefreshCallback for the percentage reply.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HistoryListBean;

import java.util.List;

class HistoryListBeanToken2 extends TypeToken<List<HistoryListBean>> {
    final HistoryListRefreshCallback owner;

    HistoryListBeanToken2(HistoryListRefreshCallback owner) {
        this.owner = owner;
    }
}
