/*
 * Lists a course's comments page by page, shows its overall star score and lets the user add, edit
 * or delete comments. The launching intent carries the title, course id and two flags, which
 * initView reads; initData then creates the presenter and requests page 1 of comments plus the
 * score, so it relies on courseId already being set. Results come back through the
 * CourseDetailView callbacks: showComments replaces or appends adapter data depending on page, and
 * showOverallScore fills the rating bar. After a comment is added or edited, page resets to 1,
 * both loads repeat and a CommentEvent is posted on the default EventBus.
 */
package com.alratix.classicalcourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.course.presenter.CoursePresenter;
import com.alratix.course.view.CourseDetailView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityMoreCommentBinding;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreCommentActivity extends BaseActivity<CourseDetailView, CoursePresenter> implements CourseDetailView {
    ActivityMoreCommentBinding binding;
    private CommentAdapter commentAdapter;
    private String title;
    /**
     * Course whose comments are shown; 0 when the intent has no cid.
     */
    int courseId;

    private boolean canComment;
    private boolean isStudyPage;
    /**
     * Initial backing list handed to the adapter when it is created.
     */
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * Page of comments last requested; while it is 1, showComments replaces the adapter data
     * instead of appending.
     */
    int page = 1;
    private List<CourseStartListModel.DataBean.ListBean> starList = new ArrayList<>();

    @Override
    protected void initData() {
        presenter = new CoursePresenter(this);
        // Ten comments per page, the same size the reloads after add and edit use.
        presenter.loadComments(courseId, page, 10);
        presenter.loadStartLevel(courseId);
    }

    @Override
    protected void initView() {
        // The layout id comes from getLayoutId().
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        title = getIntent().getStringExtra("titleName");
        // A missing cid gives 0, which is then used in the comment and score requests.
        courseId = getIntent().getIntExtra("cid", 0);
        canComment = getIntent().getBooleanExtra("canComment", false);
        isStudyPage = getIntent().getBooleanExtra("isStudyPage", false);
        binding.mainTitle.tvTitle.setText("全部评价");
        binding.setClickHandler(this);
        // The entry box is only ever made visible here; otherwise its visibility stays as the
        // layout sets it.
        if (canComment) {
            binding.commentInfoLayout.setVisibility(View.VISIBLE);
        }
        commentAdapter = new CommentAdapter(comments);
        // isStudyPage becomes the adapter's editable flag.
        commentAdapter.setEditable(isStudyPage);
        binding.commentRecycler.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, this.getString(R.string.no_comment)));
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commentAdapter.setOnLoadMoreListener(new LoadMoreCommentListener(this), binding.commentRecycler);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            // Child clicks are told apart by view id: item_delete asks for confirmation before
            // deleteComment, item_update opens the edit dialog for that row's comment id.
            if (view.getId() == R.id.item_delete) {
                (new SimpleCommonDialog(activity, "确定将该条评论删除？", "提示", () -> deleteComment(commentAdapter.getData().get(position).getId()))).showSafely();
            } else if (view.getId() == R.id.item_update) {
                // The fourth argument is the comment id; editing passes the row's id where a new
                // comment in onClick passes 0.
                CourseCommentDialog courseCommentDialog = new CourseCommentDialog(activity, courseId, 0, commentAdapter.getData().get(position).getId(), () -> {
                    // Reset before reloading so the next showComments replaces the list rather
                    // than appending to it.
                    page = 1;
                    presenter.loadComments(courseId, 1, 10);
                    presenter.loadStartLevel(courseId);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
                });
                courseCommentDialog.showSafely();
            }
        });
    }

    public void deleteComment(int id) {
        // The deletion result goes to CommentRefreshCallback, which is given this activity.
        ApiManager.getInstance().deleteClassComment(id, new CommentRefreshCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }else if (v.getId() == R.id.rl_comment_course) {
            // Fast repeated taps on the comment button are dropped so only one dialog opens.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Comment id 0 opens the dialog for a new comment; on success the entry box is hidden
            // so the user is not offered it again here.
            CourseCommentDialog courseCommentDialog = new CourseCommentDialog(activity, courseId, 0, 0, () -> {
                page = 1;
                presenter.loadComments(courseId, 1, 10);
                presenter.loadStartLevel(courseId);
                binding.commentInfoLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
            });
            courseCommentDialog.showSafely();
        }
    }

    @Override
    public void showCourseDetails(CourseDetailsModel.DataBean courseDetailModel) {

    }

    @Override
    public void showAddToCartResult(int result) {

    }

    @Override
    public void showComments(CourseCommentModel.DataBean commentModels) {
        // A total of 0 closes the screen, but finish() does not stop this method, so the count and
        // adapter lines below still run.
        if (commentModels.getTotal() == 0) {
            finish();
        }
        // For a total of 12 this shows "(12)条，".
        binding.commentCountText.setText("(" + commentModels.getTotal() + ")" + "条，");
        // Page 1 replaces the adapter data, and any later page appends to it.
        if (page == 1) {
            commentAdapter.setNewData(commentModels.getList());
        } else {
            commentAdapter.addData(commentModels.getList());
        }
        // loadMoreComplete runs on every result; only when the server marks the last page does
        // loadMoreEnd(true) follow to stop further loading.
        commentAdapter.loadMoreComplete();
        if (commentModels.isIsLastPage()) {
            commentAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showOverallScore(double overallScore) {
        // The score arrives as a double and is narrowed to float for the rating bar.
        binding.ratingBar.setStarRating((float) overallScore);
        // The same score is formatted into the comprehensive_evaluation string.
        binding.commentResultText.setText(getString(R.string.comprehensive_evaluation, overallScore));
    }

    @Override
    public void showCheckInfo(CheckInfoBean info) {

    }

    protected int getLayoutId() {
        return R.layout.activity_more_comment;
    }

    @Override
    public void showFailure(int code, String msg) {

    }

    /**
     * Puts the four values under the keys initView reads back: titleName, cid, canComment and
     * isStudyPage.
     */
    public static void start(Context mContext, String titleName, int cid, boolean canComment, boolean isStudyPage) {
        Intent intent = new Intent(mContext, MoreCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putInt("cid", cid);
        bundle.putBoolean("canComment", canComment);
        bundle.putBoolean("isStudyPage", isStudyPage);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void showRecommendations(CourseRecommendModel.DataBean model) {

    }
}
