/*
 * Shows a live class's lesson list and drives the opening of a lesson. Lessons are fetched once in
 * initListener and rendered by showLessons. A tap records selectedLesson and lessonStatus on this
 * fragment. submitLessonProgress and loadLiveRoom then chain two requests whose callbacks read
 * those fields back, so the fields must be set before either request goes out.
 * setPlayingCourseware and updateLessonProgress let the host re-mark the playing lesson later.
 */
package com.alratix.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.DateUtils;
import com.alratix.databinding.FragmentLiveCatalogueBinding;
import com.alratix.data.ApiManager;
import com.alratix.live.adapter.LiveLessonAdapter;

import java.util.List;

/**
 * 直播课程目录
 */
public class LiveCatalogueFragment extends BaseFragment{

	FragmentLiveCatalogueBinding binding;
	LiveInfoBean liveInfo;
	/**
	 * Set by LiveCatalogueItemClickListener on each tap and read by LiveRoomEnterCallback when its
	 * reply arrives, so a later tap replaces what that reply uses.
	 */
	LiveLessonBean selectedLesson;
	int lessonStatus;
	private LiveLessonAdapter adapter;
	private List<LiveLessonBean> lessons;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_live_catalogue;
	}

	@Override
	protected void initView() {
		super.initView();

		binding= DataBindingUtil.bind(rootView);
		binding.setClickHandler(this);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
	}

	@Override
	protected void initListener() {
		super.initListener();

		liveInfo= (LiveInfoBean) getArguments().getSerializable("live_info");

		// The empty layout stays visible until showLessons gets a non-empty list; a failed or
		// non-200 list reply leaves it showing.
		binding.recyclerView.setVisibility(View.GONE);
		binding.emptyDataBinding.emptyLayout.setVisibility(View.VISIBLE);

		loadLessons(liveInfo.getClassId());
	}

	public static LiveCatalogueFragment newInstance(LiveInfoBean liveInfo) {
		LiveCatalogueFragment fragment =new LiveCatalogueFragment();
		Bundle bundle=new Bundle();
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

	//获取课程课节列表
	public void loadLessons(int classId){
		ApiManager.getInstance().getLiveClassLessonList(classId,new LiveCatalogueListCallback(this));
	}
	//展示课程信息
	final void showLessons(List<LiveLessonBean> lessons){
		if (lessons==null||lessons.size()==0){
			binding.recyclerView.setVisibility(View.GONE);
			binding.emptyDataBinding.emptyLayout.setVisibility(View.VISIBLE);
			return;
		}
		this.lessons = lessons;

		// Only the first lesson with status 0 is checked: other statuses are skipped and the loop
		// breaks right after it, so at most one lesson is flagged. For statuses [2, 0, 0], index 1
		// is flagged when DateUtils.isOverTwoHours returns false for its start time.
		for (LiveLessonBean lesson:this.lessons){
			if(lesson.getStatus()!=0){
				continue;
			}
			if(!DateUtils.isOverTwoHours(lesson.getStartTime())){
				lesson.setBeAboutToLive(true);
			}
			break;
		}

		// With summary status 5 the first lesson starts marked as playing; the early return above
		// guarantees index 0 exists.
		if(liveInfo.getSummaryStatus()==5){
			this.lessons.get(0).setPlaying(true);
		}

		adapter = new LiveLessonAdapter(this.lessons);
		adapter.setShowStudyStatus(liveInfo.getBuyStatus()==1);
		adapter.setOnItemClickListener(new LiveCatalogueItemClickListener(this));
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding.recyclerView.setVisibility(View.VISIBLE);
		binding.emptyDataBinding.emptyLayout.setVisibility(View.GONE);
	}

	public void setPlayingCourseware(int coursewareId){
		// lessons and adapter are both assigned in showLessons, so a non-null list means the
		// adapter is set.
		if (lessons==null)
			return;

		// Exactly the lessons whose courseware id matches end up playing; with no match, every
		// lesson is cleared.
		for (LiveLessonBean lesson:lessons){
			if (lesson.getCoursewareId() == coursewareId){
				lesson.setPlaying(true);
			}else{
				lesson.setPlaying(false);
			}
		}

		adapter.notifyDataSetChanged();

	}

	public void updateLessonProgress(int coursewareId,int progress,int finished){
		if (lessons==null)
			return;

		for (LiveLessonBean lesson:lessons){
			if (lesson.getCoursewareId() == coursewareId){
				lesson.setPlaying(true);
				lesson.setLookRatio(progress);
				lesson.setIsPass(finished);
			}else{
				lesson.setPlaying(false);
			}
		}

		adapter.notifyDataSetChanged();
	}

	//获取学生的直播信息
	public void loadLiveRoom(int classId){
		ApiManager.getInstance().getLiveRoomUrl(classId, new LiveRoomEnterCallback(this,classId));
	}

	//提交数据
	public void submitLessonProgress(int classId, int coursewareId){
		ApiManager.getInstance().isCanIntoLiveClassRoom(classId,coursewareId,new LiveCatalogueEnrollCallback(this,classId));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
	}

	/**
	 * Returns null until a list has been shown; showLessons never stores an empty list, so get(0)
	 * always has an element.
	 */
	public LiveLessonBean firstLesson() {
		if(lessons!=null){
			return lessons.get(0);
		}
		return null;
	}
}
