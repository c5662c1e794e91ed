package com.alratix.live.ykt;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.common.util.DecimalUtils;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class OnlineStatsCallback implements BaseRepository.Callback2<BaseLiveModel> {

    final LiveRoomActivity activity;

    OnlineStatsCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel baseLiveModel) {
        if (baseLiveModel.isStatus()) {
            // Gson map numbers are Doubles, and both keys must exist because they are unboxed. The
            // add result is truncated to int by the cast.
            double userNum = (double) ((LinkedTreeMap) baseLiveModel.getData()).get("userNum");
            double stuNum = (double) ((LinkedTreeMap) baseLiveModel.getData()).get("stuNum");
            activity.binding.liveCountText.setText(((int) DecimalUtils.add(userNum, stuNum)) + "");
        }
    }

    @Override
    public void onFail(String msg, int code) {

    }
}
