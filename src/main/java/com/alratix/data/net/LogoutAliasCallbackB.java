/*
 * Used on the BaseBeanModel logout path; it ignores the alias removal result and only holds its
 * owner.
 */
package com.alratix.data.net;

import com.umeng.message.UTrack;

class LogoutAliasCallbackB implements UTrack.ICallBack{
    final ResponseSubscriber owner;
    LogoutAliasCallbackB(ResponseSubscriber owner){
        this.owner = owner;
    }
    @Override
    public void onMessage(boolean isSuccess, String message)
    {

    }
}
