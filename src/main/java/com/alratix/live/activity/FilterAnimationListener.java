package com.alratix.live.activity;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.alratix.R;

/**
 * Runs when the filter panel's animation ends.
 */
class FilterAnimationListener implements Animation.AnimationListener {

    final LiveListActivity activity;

    FilterAnimationListener(LiveListActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The panel is hidden and marked closed only at the end, not when the animation starts.
        activity.binding.filterLayout.setVisibility(View.GONE);
        activity.filterShown = false;
        // Each option's selected look and its tag come from the same stored flag, so the view
        // state and tag always match the activity's values.
        activity.updateSelectedState(activity.binding.tvNotStarted, activity.notStarted);
        activity.binding.tvNotStarted.setTag(activity.notStarted);
        activity.updateSelectedState(activity.binding.tvStarted, activity.started);
        activity.binding.tvStarted.setTag(activity.started);
        activity.updateSelectedState(activity.binding.tvEnded, activity.ended);
        activity.binding.tvEnded.setTag(activity.ended);
        activity.updateSelectedState(activity.binding.tvCourseMajor, activity.courseMajor);
        activity.binding.tvCourseMajor.setTag(activity.courseMajor);
        activity.updateSelectedState(activity.binding.tvCoursePublic, activity.coursePublic);
        activity.binding.tvCoursePublic.setTag(activity.coursePublic);
        activity.updateSelectedState(activity.binding.tvNotValidLearnHour, activity.notValidLearnHour);
        activity.binding.tvNotValidLearnHour.setTag(activity.notValidLearnHour);
        activity.updateSelectedState(activity.binding.tvValidLearnHour, activity.validLearnHour);
        activity.binding.tvValidLearnHour.setTag(activity.validLearnHour);
        // The filter label is highlighted if any major or public id is chosen, or liveStatus is
        // not -1. A value of -1 counts as no status set.
        if (activity.courseMajorIds.size() > 0 || activity.coursePublicIds.size() > 0 || activity.liveStatus != -1) {
            activity.binding.tvFilter.setTextColor(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
            activity.binding.ivFilterArrow.setBackground(ContextCompat.getDrawable(activity.activity, R.mipmap.jiantou_top));
        } else {
            activity.binding.tvFilter.setTextColor(ContextCompat.getColor(activity.activity, R.color.black_33));
            activity.binding.ivFilterArrow.setBackground(ContextCompat.getDrawable(activity.activity, R.mipmap.down_arrow));
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
