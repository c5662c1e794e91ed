/*
 * Builds the home screen header: it inflates a layout holding an auto-playing image carousel plus
 * a row of shortcut entries, and attaches it to itself. The constructor stores the context and
 * banner list, then calls setContentView, which looks up the child views, routes all their clicks
 * to this view's onClick, styles the carousel indicator and finally loads the banners through
 * refreshBannerData. Each carousel page is drawn by a BannerViewHolder that loads the image and
 * opens the banner's redirect address in H5Activity when tapped. onClick either starts another
 * activity or shows or hides the plan panel rl_home_plan.
 */
package com.alratix.home.header;

import android.content.Context;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.util.EmptyUtils;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ActivityJumper;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.examresult.activity.ExamResultActivity;
import com.alratix.studyplan.activity.TrainingPlanActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * des:首页Header
 */

public class HomeHeaderView extends RelativeLayout implements View.OnClickListener {

    /**
     * Plan panel kept as a field because onClick changes its visibility after setup; the other
     * entry views are only needed while wiring listeners.
     */
    private RelativeLayout rl_home_plan;
    private View mView;//布局View
    private Context mContext;

    private MZBannerView mBannerLayout;//轮播图layout
    private ArrayList<HomeBannerModel.HomeBanner> mBanners;

    /**
     * Passing a null attribute set means this view is built from code only, not from XML.
     */
    public HomeHeaderView(Context context, ArrayList<HomeBannerModel.HomeBanner> banners) {
        super(context, null);
        this.mContext = context;
        this.mBanners = banners;

        setContentView();
    }

    public void setContentView() {
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so mView refers to this object.
        mView = LayoutInflater.from(mContext).inflate(R.layout.header_view_home, this, true);
        mBannerLayout = mView.findViewById(R.id.bannerLayout);
        ImageView iv_close_plan = mView.findViewById(R.id.iv_close_plan);
        LinearLayout ll_choose_plan = mView.findViewById(R.id.ll_choose_plan);
        rl_home_plan = mView.findViewById(R.id.rl_home_plan);
        RTextView tv_start_plan = mView.findViewById(R.id.tv_start_plan);
        LinearLayout ll_plan_study = mView.findViewById(R.id.ll_plan_study);
        LinearLayout ll_exam_card = mView.findViewById(R.id.ll_exam_card);
        LinearLayout ll_exam_result = mView.findViewById(R.id.ll_exam_result);
        LinearLayout ll_down_certificate = mView.findViewById(R.id.ll_down_certificate);


        // All seven entries share this object as their listener, so onClick must tell them apart
        // by view id.
        ll_choose_plan.setOnClickListener(this);
        ll_down_certificate.setOnClickListener(this);
        ll_plan_study.setOnClickListener(this);
        ll_exam_card.setOnClickListener(this);
        tv_start_plan.setOnClickListener(this);
        ll_exam_result.setOnClickListener(this);
        iv_close_plan.setOnClickListener(this);
        mBannerLayout.setIndicatorVisible(true);
        mBannerLayout.setIndicatorRes(R.drawable.banner_indicator, R.drawable.banner_indicator_select);
        // Assumes the carousel's indicator container sits inside a RelativeLayout; any other
        // parent type would throw ClassCastException here.
        RelativeLayout indicatorParent = (RelativeLayout) mBannerLayout.getIndicatorContainer().getParent();
        RelativeLayout.LayoutParams lp = (LayoutParams) indicatorParent.getLayoutParams();
        // Changes the existing layout params in place to add a 5 dp bottom margin, which lifts the
        // indicator dots off the bottom edge.
        lp.setMargins(0, 0, 0, ScreenUtils.dp2px(5));

        // Must run after mBannerLayout is assigned above, because refreshBannerData uses that
        // field directly.
        refreshBannerData(mBanners);
    }


    /**
     * 刷新banner
     */
    public void refreshBannerData(ArrayList<HomeBannerModel.HomeBanner> homeBanners) {
        // Creates a fresh BannerViewHolder for each page, so each page keeps its own ImageView.
        mBannerLayout.setPages(homeBanners, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mBannerLayout.start();
    }


    /**
     * Static nested class, so it holds no reference to the header view.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel.HomeBanner> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept so that onBind, which the carousel calls after createView, can load into this
            // ImageView.
            mImageView = view.findViewById(R.id.iv_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel.HomeBanner banner) {
            // 数据绑定
            ImageGlideUtils.loadImage(context, mImageView, banner.getUrl());
            // The click listener is set again on every bind, so a reused page always opens the
            // banner it currently shows.
            mImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty redirect makes the tap do nothing, with no toast.
                    if (EmptyUtils.isNotEmpty(banner.getRedirect())) {
                        // The address is accepted if either check passes; only when both fail does
                        // the user see the invalid address toast.
                        if (Patterns.WEB_URL.matcher(banner.getRedirect()).matches()||
                            URLUtil.isValidUrl(banner.getRedirect())){
                            H5Activity.start(context, false, "", banner.getRedirect());
                        }else {
                            ToastUtils.showShortToast("地址格式不准确");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_plan://选择计划
                ActivityJumper.getInstance().startActivity(TrainingPlanActivity.class, null);
                break;
            case R.id.ll_down_certificate://下载证书
                ToastUtils.showShortToast("下载证书");
                break;
            case R.id.ll_plan_study:
                // ll_plan_study and iv_close_plan both hide the plan panel, and ll_exam_card shows
                // it again.
                rl_home_plan.setVisibility(GONE);
                break;
            case R.id.tv_start_plan:
                ActivityJumper.getInstance().startActivity(TrainingPlanActivity.class, null);
                break;
            case R.id.ll_exam_card:
                rl_home_plan.setVisibility(VISIBLE);
                break;
            case R.id.ll_exam_result:
                ActivityJumper.getInstance().startActivity(ExamResultActivity.class, null);
                break;
            case R.id.iv_close_plan:
                rl_home_plan.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
