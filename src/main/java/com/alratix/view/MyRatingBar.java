/*
 * Small read-only RatingBar fixed at five stars.
 */
package com.alratix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Read-only star bar: five stars filled up to the score given to setStarRating.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        // Half-star steps, so a score shows to the nearest half star.
        setStepSize(0.5f);
        // As an indicator it ignores touches; the value comes from setStarRating, not from the
        // user.
        setIsIndicator(true);
    }

    public void setStarRating(float rating) {
        setRating(rating);
    }
}
