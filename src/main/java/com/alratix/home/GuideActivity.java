/*
 * Shows the guide pages in a banner: three images, each with its own title and subtitle, and a
 * home button on the last page. initData reads the binding that initView creates, so initView has
 * to run first. The skip action stores true under IS_FIRST, opens HomeActivity and finishes this
 * screen. GuideBannerHolder builds each page view once in createView and updates it in onBind by
 * position.
 */
package com.alratix.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.databinding.ActivityGuideBinding;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {


    ActivityGuideBinding binding;

    /**
     * The array length sets the page count and the last-page index that onBind checks. onBind has
     * texts only for positions 0, 1 and 2, so adding an image also needs a matching text branch
     * there.
     */
    private int[] guideImages = {
            R.mipmap.guide_img_1,
            R.mipmap.guide_img_2,
            R.mipmap.guide_img_3
    };

    @Override
    protected void initData() {
        super.initData();

        // The resource ids are boxed into a List because setPages takes a list of page data.
        List<Integer> images = new ArrayList<>();//总的要显示的图片

        for (int i = 0; i < guideImages.length; i++) {
            images.add(guideImages[i]);
        }

        // The banner gets its page views from the creator; each page is bound with one image id
        // from this list.
        binding.bannerView.setPages(images, new GuidePageCreator(this));
    }

    @Override
    protected void initView() {
        super.initView();
        this.binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);

        // The cast assumes the banner nests its indicator inside a RelativeLayout, and it throws
        // ClassCastException otherwise. The margin applies because the params object is changed in
        // place.
        RelativeLayout indicatorParent = (RelativeLayout) binding.bannerView.getIndicatorContainer().getParent();
        RelativeLayout.LayoutParams indicatorParentLp = (RelativeLayout.LayoutParams) indicatorParent.getLayoutParams();
        indicatorParentLp.setMargins(0, 0, 0, ScreenUtils.dp2px(25));//设置指示器距离底部的距离

        binding.bannerView.setIndicatorVisible(true);
        binding.bannerView.setIndicatorPadding(ScreenUtils.dp2px(5), 0, ScreenUtils.dp2px(5), 0);
        binding.bannerView.setIndicatorRes(R.drawable.guide_indicator, R.drawable.guide_indicator_select);


    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_skip) {
            // Ignores a second tap in quick succession, so HomeActivity is not opened twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            SpHelper.getInstance("IS_FIRST").putBoolean("IS_FIRST", true);
            openActivity(HomeActivity.class);
            // Finishing removes the guide from the back stack, so Back from home does not return
            // here.
            finish();
        }

    }

    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    /**
     * Holds the views of one banner page. createView fills the fields before onBind reads them,
     * and the inner-class link to the activity gives onBind the guideImages length and string
     * resources.
     */
    public class GuideBannerHolder implements MZViewHolder<Integer> {

        final GuideActivity guideActivity = GuideActivity.this;

        private ImageView guideImage;

        private TextView homeButton;

        private TextView titleView;
        private TextView subtitleView;

        @Override
        public View createView(Context context) {
            // Inflating with a null parent drops the root layout params of item_guide, so the
            // banner decides the page size.
            View view = LayoutInflater.from(context).inflate(R.layout.item_guide, null);

            this.guideImage = view.findViewById(R.id.iv_guide);
            this.homeButton = view.findViewById(R.id.tv_home);
            this.titleView = view.findViewById(R.id.tv_guide_1);
            this.subtitleView = view.findViewById(R.id.tv_guide_2);

            homeButton.setOnClickListener(new GuideSkipClickListener(this));

            return view;
        }


        @Override
        public void onBind(Context context, int position, Integer imageRes) {
            this.guideImage.setImageResource(imageRes);

            // With three images, lastIndex is 3 - 1 = 2. Only position 2 shows the home button;
            // positions 0 and 1 keep it INVISIBLE, so the layout does not shift.
            if (GuideActivity.this.guideImages.length - 1 == position) {//最后一页显示首页按钮
                this.homeButton.setVisibility(View.VISIBLE);
            } else {
                this.homeButton.setVisibility(View.INVISIBLE);
            }

            // Each position gets a fixed title and subtitle pair from string resources, in the
            // same order as guideImages.
            if (0 == position) {
                this.titleView.setText(GuideActivity.this.getString(R.string.new_view_update));
                this.subtitleView.setText(GuideActivity.this.getString(R.string.view_beautify_and_fast));
            } else if (1 == position) {
                this.titleView.setText(GuideActivity.this.getString(R.string.new_study));
                this.subtitleView.setText(GuideActivity.this.getString(R.string.new_study_info));
            } else if (2 == position) {
                this.titleView.setText(GuideActivity.this.getString(R.string.new_use));
                this.subtitleView.setText(GuideActivity.this.getString(R.string.new_use_info));
            }
        }

    }

}
