/*
 * Keeps a final reference to each view of the refund layout, filled once by the protected
 * constructor from arguments a subclass maps out of the inflated view tree. The fields are public
 * and final, so callers use the views directly and they never change after construction. titleBar
 * is itself a binding, registered as contained so it is rebound with this one. The click listener
 * lives in the bindable field handler and changes only through the abstract setHandler, which a
 * subclass implements.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * Views of the refund apply/detail screen, in the order ActivityRefundBindingImpl passes them.
 * ivAction (select all), tvFirstAction (select all label), llAction (expand the course list) and
 * tvSecondAction (submit) take the handler's clicks.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOtherReason;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivReviewStep;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFinishStep;

    @NonNull
    public final View lineReview;

    @NonNull
    public final View lineFinish;

    @NonNull
    public final View lineEnd;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is declared as a RelativeLayout, so code that casts or measures it must treat it as
     * one.
     */
    @NonNull
    public final RelativeLayout llOtherReason;

    @NonNull
    public final IncludeMainTitleBinding titleBar;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvFirstAction;

    @NonNull
    public final TextView tvReviewHint;

    @NonNull
    public final TextView tvReviewTime;

    @NonNull
    public final TextView tvReviewTitle;

    @NonNull
    public final TextView tvReviewStatus;

    @NonNull
    public final TextView tvOpenAllCourse;

    @NonNull
    public final TextView tvSelectedCount;

    @NonNull
    public final TextView tvFinishTitle;

    @NonNull
    public final TextView tvFinishStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReasonLabel;

    @NonNull
    public final TextView tvRefund;

    /**
     * This is declared as a TextView, not as a layout, so it exposes text methods, and any code
     * that casts it must expect a TextView.
     */
    @NonNull
    public final TextView llRejectReason;

    @NonNull
    public final TextView tvRejectReason;

    @NonNull
    public final TextView tvRefundFlow;

    @NonNull
    public final TextView tvRefundMoney;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSecondAction;

    @NonNull
    public final TextView tvRefundTip;

    /**
     * Protected and bindable, so the subclass can read it during binding and observers can be
     * notified when it changes. It stays null until setHandler stores a value.
     */
    @Bindable
    protected ClickListener handler;

    /**
     * The arguments must keep exactly this order. There are fifteen TextViews, three plain Views
     * and two RecyclerViews, so swapping two of the same type would compile silently and bind the
     * wrong view.
     */
    protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etOtherReason,
        ImageView ivAction,
        ImageView ivReviewStep,
        ImageView ivArrow,
        ImageView ivFinishStep,
        View lineReview,
        View lineFinish,
        View lineEnd,
        LinearLayout llAction,
        LinearLayout llCourse,
        NestedScrollView scrollView,
        RelativeLayout llOtherReason,
        IncludeMainTitleBinding titleBar,
        RecyclerView rvCourse,
        RecyclerView rvReason,
        TextView tvFirstAction,
        TextView tvReviewHint,
        TextView tvReviewTime,
        TextView tvReviewTitle,
        TextView tvReviewStatus,
        TextView tvOpenAllCourse,
        TextView tvSelectedCount,
        TextView tvFinishTitle,
        TextView tvFinishStatus,
        TextView tvName,
        TextView tvReasonLabel,
        TextView tvRefund,
        TextView llRejectReason,
        TextView tvRejectReason,
        TextView tvRefundFlow,
        TextView tvRefundMoney,
        TextView tvCourseName,
        TextView tvReason,
        TextView tvSecondAction,
        TextView tvRefundTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOtherReason = etOtherReason;
        this.ivAction = ivAction;
        this.ivReviewStep = ivReviewStep;
        this.ivArrow = ivArrow;
        this.ivFinishStep = ivFinishStep;
        this.lineReview = lineReview;
        this.lineFinish = lineFinish;
        this.lineEnd = lineEnd;
        this.llAction = llAction;
        this.llCourse = llCourse;
        this.scrollView = scrollView;
        this.llOtherReason = llOtherReason;
        this.titleBar = titleBar;
        // Registered only after titleBar is assigned, since it needs that binding. It makes the
        // title binding rebind through this one.
        setContainedBinding(this.titleBar);
        this.rvCourse = rvCourse;
        this.rvReason = rvReason;
        this.tvFirstAction = tvFirstAction;
        this.tvReviewHint = tvReviewHint;
        this.tvReviewTime = tvReviewTime;
        this.tvReviewTitle = tvReviewTitle;
        this.tvReviewStatus = tvReviewStatus;
        this.tvOpenAllCourse = tvOpenAllCourse;
        this.tvSelectedCount = tvSelectedCount;
        this.tvFinishTitle = tvFinishTitle;
        this.tvFinishStatus = tvFinishStatus;
        this.tvName = tvName;
        this.tvReasonLabel = tvReasonLabel;
        this.tvRefund = tvRefund;
        this.llRejectReason = llRejectReason;
        this.tvRejectReason = tvRejectReason;
        this.tvRefundFlow = tvRefundFlow;
        this.tvRefundMoney = tvRefundMoney;
        this.tvCourseName = tvCourseName;
        this.tvReason = tvReason;
        this.tvSecondAction = tvSecondAction;
        this.tvRefundTip = tvRefundTip;
    }

    public abstract void setHandler(@Nullable ClickListener handler);
}
