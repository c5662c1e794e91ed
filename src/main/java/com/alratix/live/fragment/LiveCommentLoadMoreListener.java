package com.alratix.live.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveCommentLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener
{

    final LiveCommentFragment fragment;

    LiveCommentLoadMoreListener(LiveCommentFragment livecommentfragment)
    {
        fragment = livecommentfragment;
    }

    @Override
    public void onLoadMoreRequested()
    {
    	fragment.page++;
        fragment.loadComments(fragment.classId,fragment.page,10);
    }
}
