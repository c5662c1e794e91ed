/*
 * Handles the comment-status response for a LiveCommentFragment and styles its result button. It
 * acts only on errcode 200 while the host activity is still alive. It reads the two flags from the
 * Gson map and either marks the button as already rated or enables it when commenting is allowed
 * and the course is bought. Errors are ignored.
 */
package com.alratix.live.fragment;

import androidx.core.content.ContextCompat;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * 获取评论状态
 */
class CommentStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final LiveCommentFragment fragment;

    CommentStatusCallback(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200
                && fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            // Gson parses numbers in an untyped map as Double, hence the casts; both flags are
            // compared with 1.
            double canCommit = (Double) ((LinkedTreeMap) result.getData()).get("whetherCanComment");
            Double alreadyCommented = (Double) ((LinkedTreeMap) result.getData()).get("isAlreadyComment");
            //isAlreadyComment  : 判断是否已评论
            //whetherCanComment : 判断是否可评论

            if (alreadyCommented != null && alreadyCommented.intValue() == 1) {
                //用户已经评论过
                fragment.binding.commentResultText.setText("已评价");
                fragment.binding.commentResultText.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
            } else {
                // Both conditions must hold; otherwise nothing on the button is changed.
                if (canCommit == 1 && fragment.liveInfo.getBuyStatus() == 1) {
                    //已购买且可评价
                    fragment.binding.commentResultText.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
                    fragment.binding.commentResultText.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
