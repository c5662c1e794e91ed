/*
 * Handles the reply to the check made before a catalogue lesson opens. A 200 code goes on to fetch
 * the room data for the same class through loadLiveRoom; any other code stops the loading
 * indicator and shows the server's error text.
 */
package com.alratix.live.fragment;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper.ResultCallback;

class LiveCatalogueEnrollCallback implements ResultCallback<BaseBeanModel>
{

    final LiveCatalogueFragment fragment;
    final int classId;

    LiveCatalogueEnrollCallback(LiveCatalogueFragment fragment, int classId)
    {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void onResult(BaseBeanModel bean)
    {
        if(bean.getMessage().getErrcode() == 200)
        {
            fragment.loadLiveRoom(classId);
        } else
        {
            fragment.dismissLoading();
            fragment.showMessage(bean.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String s, int i)
    {
        // These two codes get a fixed notice toast in place of the server's message.
        if(2622 == i || 6414 == i)
        {
            ToastUtils.showShort("该课程正在退款中，暂时不可以观看");
            return;
        } else
        {
        	fragment.showMessage(s);
            return;
        }
    }
}
