/*
 * Shows all comments on one study plan, ten per page, with the plan's overall score above the
 * list. initView reads the plan id from the intent and wires up the list: reaching the end raises
 * the page field and fetches the next page, and each row's delete and edit buttons lead to
 * deleteComment or PlanCommentActivity. Comment replies pass through CourseCommentCallback into
 * showComments, which replaces the rows when page is 1 and appends them otherwise. Score replies
 * go to showScore. A COMMENT_PLAN_SUCCESS event resets page to 1 and reloads both comments and
 * score.
 */
package com.alratix.studyplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.data.RequestHelper;
import com.alratix.databinding.ActivityMoreCommentBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlanMoreCommentActivity extends BaseActivity {
    private ActivityMoreCommentBinding binding;
    private CommentAdapter adapter;
    /**
     * Starting, empty data list for CommentAdapter; later pages reach the adapter through
     * setNewData and addData in showComments.
     */
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * 当前页码
     */
    int page = 1;
    /**
     * 标题名
     */
    private String title;

    /**
     * 计划id
     */
    int planId;
    /**
     * 评分列表
     */
    private List<CourseStartListModel.DataBean.ListBean> startList = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        title = getIntent().getStringExtra("titleName");
        planId = getIntent().getIntExtra("planId",0);
        binding.mainTitle.tvTitle.setText("全部评价");
        binding.setClickHandler(this);
        binding.commentInfoLayout.setVisibility(View.GONE);
        adapter = new CommentAdapter(comments);
        adapter.setEditable(true);
        binding.commentRecycler.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, getString(R.string.no_comment)));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Each load-more raises the page field before the request, so showComments, which reads
        // that field rather than the request argument, appends the reply instead of replacing the
        // list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ++page;
                loadComments(planId, page, 10);
            }
        }, binding.commentRecycler);

        // Both row actions take the comment id of the row at the clicked position from the
        // adapter's current data. Delete runs only after the user confirms in the dialog.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if(view.getId() == R.id.item_delete) {
                        new SimpleCommonDialog(activity, "确定将该条评论删除？", "提示", () -> {
                            deleteComment(PlanMoreCommentActivity.this.adapter.getData().get(position).getId());
                        }).showSafely();
                    } else if(view.getId() == R.id.item_update) {
                        PlanCommentActivity.start(activity,planId,PlanMoreCommentActivity.this.adapter.getData().get(position).getId());
                    }
                });
    }

    @Override
    protected void initData() {
        // The comment page and the overall score are requested separately; each reply updates only
        // its own part of the screen.
        loadComments(planId, page, 10);
        loadOverallScore(planId);
    }

    /**
     * 网络请求获取综合评分
     */
    final void loadOverallScore(int planId) {
        // A null reply leaves the score as it is. An error with code 0 neither shows a message nor
        // hides the loading indicator.
        ApiManager.getInstance().getCourseStartLevel(planId, new RequestHelper.ResultCallback<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel courseStartListModel) {
                dismissLoading();
                if(courseStartListModel != null) {
                    showScore(courseStartListModel.getData().getOverallScore());
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if(errorCode != 0) {
                    showMessage(msg);
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 网络请求删除评论
     */
    public void deleteComment(int id) {
        // The delete reply is handled by RefreshCommentCallback, which is given this activity.
        ApiManager.getInstance().deletePlanComment(id, new RefreshCommentCallback(PlanMoreCommentActivity.this));
    }

    protected int getLayoutId() {
        return R.layout.activity_more_comment;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        // page must go back to 1 before reloading, because showComments checks this field to
        // decide that the reply replaces the rows rather than being appended to stale ones.
        if(event.getType() == CommentEvent.COMMENT_PLAN_SUCCESS) {
            showLoading();
            page = 1;
            loadComments(planId, page, 10);
            loadOverallScore(planId);
        }
    }

    /**
     * 跳转页面：全部评价
     * @param context
     * @param titleName 标题名称
     * @param planId 计划id
     */
    public static void start(Context context,String titleName,int planId) {
        Intent intent = new Intent(context, PlanMoreCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName",titleName);
        bundle.putInt("planId",planId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void showComments(CourseCommentModel.DataBean data) {

        // When the server reports no comments at all, finish() is called to close the screen.
        if (data.getTotal() == 0) {
            this.finish();
        }

        // Shows the server's total count; for example, a total of 23 gives "(23)条，".
        binding.commentCountText.setText("("+data.getTotal()+")条，");

        // On page 1 the reply replaces the list, and on any later page it is appended. For
        // example, after two load-mores page is 3, and ten more rows join the twenty already
        // shown.
        if(page == 1) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // The loading footer is reset after every reply. On the last page, loadMoreEnd(true) stops
        // further load-more requests and hides the end footer.
        adapter.loadMoreComplete();
        if(data.isIsLastPage()) {
            adapter.loadMoreEnd(true);
        }
    }

    public void showScore(double score) {
        // The same score goes to the rating bar as a float and into the comprehensive_evaluation
        // string as its format argument.
        binding.ratingBar.setStarRating((float) score);
        binding.commentResultText.setText(getString(R.string.comprehensive_evaluation, score));
    }

    void loadComments(int planId, int page, int pageMax) {
        ApiManager.getInstance().getCourseComments(planId, page, pageMax, new CourseCommentCallback(this));
    }

    /**
     * Static nested callback that holds the activity in a field. Success hides loading and passes
     * the reply's data to showComments. An error hides loading and shows the message only when the
     * code is non-zero.
     */
    private static class CourseCommentCallback implements RequestHelper.ResultCallback<CourseCommentModel> {
        private final PlanMoreCommentActivity activity;

        public CourseCommentCallback(PlanMoreCommentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(CourseCommentModel courseCommentModel) {
            activity.dismissLoading();
            if(courseCommentModel != null) {
                activity.showComments(courseCommentModel.getData());
            }
        }

        @Override
        public void onError(String msg, int errorCode) {
            activity.dismissLoading();
            if(errorCode != 0) {
                activity.showMessage(msg);
            }
        }
    }
}
