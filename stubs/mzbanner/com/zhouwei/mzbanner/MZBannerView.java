// Stand-in for MZBannerView (not served): a paging banner that turns its pages on its own, with a row of dots.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The dots sit in a LinearLayout inside a RelativeLayout at the bottom, so callers may move them
 * through getIndicatorContainer().getParent().
 */
public class MZBannerView<T> extends RelativeLayout {

    private static final int DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private boolean mIndicatorVisible = true;
    private int mIndicatorNormalRes;
    private int mIndicatorSelectedRes;
    private boolean mRunning;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mData.size() < 2) {
                return;
            }
            // After the last page this goes back to page 0 through the pager, so the turn runs
            // backwards; the library's MZBannerView pages on through a repeated adapter and keeps
            // moving forward.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            mHandler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout indicatorParent = new RelativeLayout(context);
        LayoutParams parentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorParent, parentParams);
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(CENTER_HORIZONTAL);
        indicatorParent.addView(mIndicatorContainer, containerParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelectedDot(position);
            }
        });
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCreator = creator;
        mViewPager.setAdapter(new BannerAdapter());
        buildDots();
    }

    public void start() {
        pause();
        mRunning = true;
        mHandler.postDelayed(mTurn, DELAY);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mTurn);
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorVisible = visible;
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorNormalRes = unSelectRes;
        mIndicatorSelectedRes = selectRes;
        buildDots();
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        mIndicatorContainer.setPadding(left, top, right, bottom);
    }

    public LinearLayout getIndicatorContainer() {
        return mIndicatorContainer;
    }

    private void buildDots() {
        mIndicatorContainer.removeAllViews();
        // No dots are shown until setIndicatorRes gives a resource; the library's MZBannerView has
        // default dot drawables and shows them without that call.
        if (!mIndicatorVisible || mData.size() < 2 || mIndicatorNormalRes == 0) {
            return;
        }
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicatorContainer.addView(dot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        showSelectedDot(mViewPager.getCurrentItem());
    }

    private void showSelectedDot(int position) {
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            ((ImageView) mIndicatorContainer.getChildAt(i)).setImageResource(i == position ? mIndicatorSelectedRes : mIndicatorNormalRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mData.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
