/*
 * Ignores both the result and the failure, for LiveRoomActivity requests whose response needs no
 * handling.
 */
package com.alratix.live.ykt;

import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class EmptyLiveCallback implements BaseRepository.Callback2<BaseLiveModel> {

    final LiveRoomActivity activity;

    EmptyLiveCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel baseLiveModel) {

    }

    @Override
    public void onFail(String msg, int code) {

    }
}
