/*
 * Shows a live class's description, its teacher and two recommended-course grids. initView
 * configures the description WebView. initListener fills the page from the live_info argument and
 * fires two recommendation requests, types 0 and 1, for six courses each. Both grid sections stay
 * hidden until showFirstCourseList or showSecondCourseList receives a non-empty list.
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
import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveListModel;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ImageLoader;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentLiveDetailsBinding;
import com.alratix.live.adapter.LiveDetailsCourseAdapter;

import java.util.List;

/**
 * 直播课程详情
 */
public class LiveDetailsFragment extends BaseFragment{

	private LiveInfoBean liveInfo;

	private FragmentLiveDetailsBinding binding;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_live_details;
	}

	@Override
	protected void initView() {
		super.initView();

		binding= DataBindingUtil.bind(rootView);
		binding.setData(this);

		// The layer type is set three times and the last call wins, so the view ends with a
		// hardware layer on every API level.
		binding.wvDescription.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			binding.wvDescription.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}
		binding.wvDescription.getSettings().setBlockNetworkImage(false);
		// On API 21 and above, mixed HTTP and HTTPS content is allowed. The setting doesn't exist
		// below that level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//HTTPS HTTP
			binding.wvDescription.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		binding.wvDescription.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		binding.wvDescription.getSettings().setJavaScriptEnabled(true);
		binding.wvDescription.getSettings().setUseWideViewPort(false);
		binding.wvDescription.getSettings().setAllowContentAccess(true);
		binding.wvDescription.getSettings().setLoadWithOverviewMode(true);
	}

	@Override
	protected void initListener() {
		super.initListener();

		liveInfo= (LiveInfoBean) getArguments().getSerializable("live_info");

		// The HTML is loaded with no base URL, so relative links and images in the description
		// have nothing to resolve against.
		binding.wvDescription.loadDataWithBaseURL(null, "<body style=\"word-wrap:break-word;\"> </body>" + liveInfo.getDescription(), "text/html", "utf-8", null);

		ImageLoader.loadImage(getActivity(),binding.ivTeacherImage,liveInfo.getTeacherPhoto());

		binding.tvTeacherName.setText("主讲人："+liveInfo.getTeacher());
		// The major line is set only when it is non-empty; otherwise the layout's own text stays.
		if(!TextUtils.isEmpty(liveInfo.getSmajor())){
			binding.tvMajor.setText("专业领域："+liveInfo.getSmajor());
		}

		// Both requests run at once, so the two sections may fill in either order.
		loadCourseList(liveInfo.getClassId(),0,6);
		loadCourseList(liveInfo.getClassId(),1,6);
	}

	public static LiveDetailsFragment newInstance(LiveInfoBean liveInfo) {
		LiveDetailsFragment fragment=new LiveDetailsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("live_info",liveInfo);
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

	public void loadCourseList(int classId,int type,int num){
		ApiManager.getInstance().getRecommendCourses(classId,type,num,new LiveListCallback(this,type));
	}

	/**
	 * A null or empty list leaves the section hidden. A non-empty one gets a three-column grid
	 * with lesson counts shown and LiveItemClickListener handling taps.
	 */
	final void showFirstCourseList(List<LiveListModel> lessons){
		if(lessons!=null&&lessons.size()>0){
			binding.llLiveLayout.setVisibility(View.VISIBLE);
			LiveDetailsCourseAdapter commonCourseMoreAdapter=new LiveDetailsCourseAdapter(lessons);
			commonCourseMoreAdapter.setShowLessonCount(true);
			commonCourseMoreAdapter.setOnItemClickListener(new LiveItemClickListener(this));
			// Nested scrolling is off so the grid doesn't scroll on its own inside its scrolling
			// parent.
			binding.recyclerLive.setNestedScrollingEnabled(false);
			binding.recyclerLive.setAdapter(commonCourseMoreAdapter);
			binding.recyclerLive.setLayoutManager(new LiveListGridLayoutManager(this,getActivity(),3));
		}
	}

	/**
	 * Works like the first list, but without lesson counts and with GoodCourseItemClickListener
	 * handling taps.
	 */
	final void showSecondCourseList(List<LiveListModel> lessons){
		if(lessons!=null&&lessons.size()>0){
			binding.llCourseLayout.setVisibility(View.VISIBLE);
			LiveDetailsCourseAdapter commonCourseMoreAdapter=new LiveDetailsCourseAdapter(lessons);
			commonCourseMoreAdapter.setShowLessonCount(false);
			commonCourseMoreAdapter.setOnItemClickListener(new GoodCourseItemClickListener(this));
			binding.recyclerCourse.setAdapter(commonCourseMoreAdapter);
			binding.recyclerCourse.setNestedScrollingEnabled(false);
			binding.recyclerCourse.setLayoutManager(new CourseGridLayoutManager(this,getActivity(),3));
		}
	}

	@Override
	public void onClick(View view) {
		int id=view.getId();
	}
}
