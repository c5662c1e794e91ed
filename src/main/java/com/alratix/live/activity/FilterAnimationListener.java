/*
 * Runs when the filter panel's close animation ends: it hides the panel, clears filterShown,
 * restyles each of the seven filter items from its flag in the activity, and colours the filter
 * label and arrow by whether any filter is set.
 */
package com.alratix.live.activity;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.alratix.R;

class FilterAnimationListener implements Animation.AnimationListener {

    final LiveListActivity activity;

    FilterAnimationListener(LiveListActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens at animation start or repeat; all state changes wait for the end.
     */
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Hidden only here, after the animation, so the panel stays on screen while it animates
        // out.
        activity.binding.rlFilterLayout.setVisibility(View.GONE);
        activity.filterShown = false;
        // Each item's tag is set to the same flag used for its style, so tag and look agree once
        // the panel closes.
        activity.setFilterItemStyle(activity.binding.tvLiveNotStart, activity.notStarted);
        activity.binding.tvLiveNotStart.setTag(activity.notStarted);
        activity.setFilterItemStyle(activity.binding.tvLiveStart, activity.started);
        activity.binding.tvLiveStart.setTag(activity.started);
        activity.setFilterItemStyle(activity.binding.tvLiveEnd, activity.ended);
        activity.binding.tvLiveEnd.setTag(activity.ended);
        activity.setFilterItemStyle(activity.binding.tvCourseMajor, activity.courseMajor);
        activity.binding.tvCourseMajor.setTag(activity.courseMajor);
        activity.setFilterItemStyle(activity.binding.tvCoursePublic, activity.coursePublic);
        activity.binding.tvCoursePublic.setTag(activity.coursePublic);
        activity.setFilterItemStyle(activity.binding.notValidLearnHour, activity.notValidLearnHour);
        activity.binding.notValidLearnHour.setTag(activity.notValidLearnHour);
        activity.setFilterItemStyle(activity.binding.canValidLearnHour, activity.validLearnHour);
        activity.binding.canValidLearnHour.setTag(activity.validLearnHour);
        // The filter label is highlighted if any live-state or course-type id is chosen, or
        // learnHourType is not -1. A value of -1 counts as no learn-hour filter set.
        if (activity.liveStateIds.size() > 0 || activity.coursePublicIds.size() > 0 || activity.learnHourType != -1) {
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
