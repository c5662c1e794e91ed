/*
 * Shows the course notice, an HTML string, in a WebView. newInstance stores the notice in the
 * arguments. initView binds the layout and configures the WebView, and initListener, which needs
 * that binding, loads the notice and shows the empty-data layout when the notice has no text.
 */
package com.alratix.live.ykt.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.databinding.FragmentLiveNoticeBinding;

public class TKTLiveNoticeFragment extends BaseFragment {

    FragmentLiveNoticeBinding binding;

    private String notice;

    public static TKTLiveNoticeFragment newInstance(String notice) {
        TKTLiveNoticeFragment tktLiveFragment = new TKTLiveNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("notice", notice);
        tktLiveFragment.setArguments(bundle);
        return tktLiveFragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        notice = getArguments().getString("notice");

        // The notice follows an empty body element whose style breaks long words, and
        // loadDataWithBaseURL with a null base renders the result as UTF-8 HTML.
        String data = "<body style=\"word-wrap:break-word;\"> </body>" + notice;
        binding.wvNotice.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        // The page is loaded even when the notice is empty; this check only decides whether the
        // placeholder layout is shown.
        if (TextUtils.isEmpty(notice)) {
            binding.layoutEmptyData.emptyDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);
        binding.wvNotice.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.wvNotice.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Network images stay allowed, so pictures referenced in the notice HTML can load.
        binding.wvNotice.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 this lets the page load plain-http resources alongside secure ones.
            binding.wvNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The last setLayerType call wins, so the WebView ends up hardware layered at every SDK
        // level.
        binding.wvNotice.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.wvNotice.getSettings().setJavaScriptEnabled(true);
        // With the wide viewport off and overview mode on, the notice is laid out to the view's
        // own width.
        binding.wvNotice.getSettings().setUseWideViewPort(false);
        binding.wvNotice.getSettings().setAllowContentAccess(true);
        binding.wvNotice.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_notice;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
