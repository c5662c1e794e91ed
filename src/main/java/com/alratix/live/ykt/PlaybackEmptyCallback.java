/*
 * A repository callback that ignores both results and failures. It keeps the activity it is given
 * but never reads it.
 */
package com.alratix.live.ykt;

import com.alratix.data.live.BaseRepository;
import com.alratix.data.livenet.bean.BaseLiveModel;

/**
 * 空操作回调。
 */
class PlaybackEmptyCallback implements BaseRepository.Callback2<BaseLiveModel> {
    final LivePlayBackActivity activity;

    PlaybackEmptyCallback(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel data) {
    }

    @Override
    public void onFail(String error, int code) {
    }
}
