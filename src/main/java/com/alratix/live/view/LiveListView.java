/*
 * Receives one page of live courses, together with whether it is the last page and the total
 * count.
 */
package com.alratix.live.view;

import com.alratix.bean.LiveListModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface LiveListView extends BaseView {
    void showLiveList(ArrayList<LiveListModel> liveListModels, boolean isLastPage, int total);
}
