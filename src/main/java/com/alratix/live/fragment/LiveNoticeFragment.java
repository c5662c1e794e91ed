/*
 * Shows a class notice, passed in as an HTML string under the "notice" argument, in a WebView.
 * newInstance stores the string, and initView configures the WebView the same way as the details
 * page. initListener loads the HTML and shows the empty layout when the notice is null or empty.
 */
package com.alratix.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.databinding.FragmentLiveNoticeBinding;

/**
 * 直播课程公告
 */
public class LiveNoticeFragment extends BaseFragment{

	FragmentLiveNoticeBinding binding;
	private String notice;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_live_notice;
	}

	@Override
	protected void initView() {
		super.initView();

		binding= DataBindingUtil.bind(rootView);
		binding.setData(this);

		binding.wvNotice.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			binding.wvNotice.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}
		binding.wvNotice.getSettings().setBlockNetworkImage(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//HTTPS HTTP
			binding.wvNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		// This last layer call overrides the two above, leaving a hardware layer.
		binding.wvNotice.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		binding.wvNotice.getSettings().setJavaScriptEnabled(true);
		binding.wvNotice.getSettings().setUseWideViewPort(false);
		binding.wvNotice.getSettings().setAllowContentAccess(true);
		binding.wvNotice.getSettings().setLoadWithOverviewMode(true);

	}

	@Override
	protected void initListener() {
		super.initListener();

		notice= getArguments().getString("notice");

		// The HTML is loaded with no base URL, so relative references in the notice have nothing
		// to resolve against.
		binding.wvNotice.loadDataWithBaseURL(null, "<body style=\"word-wrap:break-word;\"> </body>" + notice, "text/html", "utf-8", null);

		// The HTML is still loaded when the notice is empty; the empty layout is just made visible
		// alongside it.
		if (TextUtils.isEmpty(notice)){
			binding.layoutEmptyData.emptyDataLayout.setVisibility(View.VISIBLE);
		}
	}

	public static LiveNoticeFragment newInstance(String notice) {
		LiveNoticeFragment fragment=new LiveNoticeFragment();
		Bundle bundle=new Bundle();
		bundle.putString("notice",notice);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected boolean isLazyLoadEnabled() {
		return false;
	}

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
	}
}
