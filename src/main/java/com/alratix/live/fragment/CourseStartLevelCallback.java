/*
 * Shows the course's overall score in the fragment's rating bar and tip text; errors leave both
 * views unchanged.
 */
package com.alratix.live.fragment;

import com.alratix.common.model.CourseStartLevel;
import com.alratix.data.RequestHelper;

/**
 * 获取 课程综合评分
 */
class CourseStartLevelCallback implements RequestHelper.ResultCallback<CourseStartLevel> {

    final LiveCommentFragment fragment;

    CourseStartLevelCallback(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CourseStartLevel result) {
        // The score is narrowed to float for the rating bar but shown unconverted in the text.
        fragment.binding.ratingBar.setStarRating((float) result.getData().getOverallScore());
        fragment.binding.tipText.setText("综合评分："+result.getData().getOverallScore());
    }

    @Override
    public void onError(String message, int code) {
    }
}
