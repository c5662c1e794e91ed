/*
 * Advances the comment fragment's shared page counter and requests that page of ten whenever the
 * adapter asks for more, so the first call after a load or reset asks for page 2.
 */
package com.alratix.live.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveCommentLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener
{

    final LiveCommentFragment fragment;

    LiveCommentLoadMoreListener(LiveCommentFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested()
    {
    	fragment.page++;
        fragment.loadComments(fragment.classId,fragment.page,10);
    }
}
