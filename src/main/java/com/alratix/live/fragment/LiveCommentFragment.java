/*
 * Shows a live class's comments with a rating summary and paged loading, ten per page.
 * initListener loads the summary and the first page and, for signed-in users, asks whether
 * commenting is allowed. The page field is shared with LiveCommentLoadMoreListener, which advances
 * it. Posting from the dialog or receiving a delete event resets it to 1 and reloads both the list
 * and the summary.
 */
package com.alratix.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.LiveInfoBean;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentLiveCommentBinding;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程评价
 */
public class LiveCommentFragment extends BaseFragment{

	FragmentLiveCommentBinding binding;
	CommentAdapter adapter;
	LiveInfoBean liveInfo;
	int classId;
	int page=1;
	private List<CourseCommentModel.DataBean.ListBean> comments=new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_live_comment;
	}

	@Override
	protected void initView() {
		super.initView();

		binding= DataBindingUtil.bind(rootView);
		binding.setClickHandler(this);

		adapter=new CommentAdapter(comments);
		binding.commentList.setAdapter(adapter);
		adapter.setLoadMoreView(new CustomLoadMoreView());
		binding.commentList.setLayoutManager(new LinearLayoutManager(activity));
		adapter.setOnLoadMoreListener(new LiveCommentLoadMoreListener(this), binding.commentList);
		adapter.setOnItemChildClickListener(new CommentItemChildClickListener(this));

		// Starts disabled. onEvent enables it after a delete, and the dialog's callback disables
		// it again.
		binding.commentResultText.setEnabled(false);
		binding.emptyDataBinding.emptyText.setText("暂无评价");
	}

	@Override
	protected void initListener() {
		super.initListener();

		liveInfo= (LiveInfoBean) getArguments().getSerializable("live_info");

		// Items are editable only when buy status is 1.
		adapter.setEditable(liveInfo.getBuyStatus()==1);

		classId=liveInfo.getClassId();
		loadCommentSummary(classId);
		loadComments(classId,page,10);

		// The eligibility check runs only for signed-in users, so for anyone else the result text
		// keeps its initial disabled state unless a delete event arrives.
		if(AccountPrefs.isAccountSigned()){
			checkCommentEligibility(classId);
		}
	}

	public void checkCommentEligibility(int classId){
		ApiManager.getInstance().whetherCanComment(classId,new CommentStatusCallback(this));
	}

	public void loadCommentSummary(int classID){
		ApiManager.getInstance().getCourseStartLevelByCid(classID,new CourseStartLevelCallback(this));
	}

	public void deleteComment(int commentId){
		ApiManager.getInstance().deleteClassComment(commentId, new DeleteCommentCallback(this));
	}

	public void loadComments(int classID,int page,int limit){
		ApiManager.getInstance().getCommentsByCid(classID,page,limit,new CourseCommentListCallback(this));
	}

	@Subscribe
	public void onEvent(CommentEvent event){
		// A delete makes commenting possible again, so the button is re-enabled and the list and
		// summary reload starting from page 1.
		if (event.getType()==CommentEvent.DELETE_COMMENT_NOTIFY){
			binding.commentResultText.setEnabled(true);
			binding.commentResultText.setText("可评价");

			this.page=1;
			loadComments(classId, page,10);
			loadCommentSummary(classId);
		}
	}

	public static LiveCommentFragment newInstance(LiveInfoBean liveInfo) {
		LiveCommentFragment fragment =new LiveCommentFragment();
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
		return true;
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.tv_comment_live) {
			if (ClickUtils.isFastDoubleClick()) {
				return;
			}

			// The callback given to the dialog shows loading, switches the result text to its
			// commented state, and reloads page 1 and the summary.
			CourseCommentDialog courseCommentDialog = new CourseCommentDialog(activity, classId,1,0,() -> {

				showLoading();

				binding.commentResultText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ff4936_4dp));
				binding.commentResultText.setEnabled(false);
				binding.commentResultText.setText("已评价");

				this.page=1;
				loadComments(classId, page,10);
				loadCommentSummary(classId);

			});
			courseCommentDialog.showSafely();
		}
	}
}
