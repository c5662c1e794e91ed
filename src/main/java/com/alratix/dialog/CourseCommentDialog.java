/*
 * Bottom dialog where a user rates a class from one to five stars, picks up to three tags offered
 * for that star count, writes text and may post anonymously. A rating change asks for the matching
 * tags through loadCommentTags and resets the text and its hint. Submit gathers the checked tag
 * names and the trimmed text and calls sendComment, which updates the existing comment when
 * commentId is positive and otherwise adds a new one. Between these steps, the rating and the
 * anonymous flag live in this dialog and the tag checks live in the adapter's items.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogCourseCommentBinding;
import com.alratix.studyplan.adapter.CourseStartAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentDialog extends BaseDialog implements View.OnClickListener {
    DialogCourseCommentBinding binding;
    /**
     * Stays 0 until the rating bar changes, so a submit made without touching the stars sends 0.
     */
    private int rating = 0;
    private int classId;
    private int classType;
    private int commentId;
    /**
     * Holds 0 or 1 and is flipped by the anonymous button.
     */
    private int anonymous;
    CourseStartAdapter adapter;
    List<CourseStartListModel.DataBean.ListBean> courseList = new ArrayList<>();
    private Activity hostActivity;
    CourseCommentCallback callback;

    public interface CourseCommentCallback {
        void onCommentSubmitted();
    }

    public CourseCommentDialog(@NonNull Activity activity, int classId, int classType, int commentId, CourseCommentCallback callback) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, LinearLayout.LayoutParams.MATCH_PARENT);
        hostActivity = activity;
        this.classId = classId;
        this.classType = classType;
        this.commentId = commentId;
        this.callback = callback;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
        binding.ratingBar.setRating(0);
        // The adapter starts on the empty courseList.
        adapter = new CourseStartAdapter(courseList);

        // The lambda's rating parameter shadows the field, so the label checks below read the
        // bar's float value while this.rating holds the int copy.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            binding.tvDescriptionEvaluation.setVisibility(View.GONE);
            binding.rlEvaluation.setVisibility(View.VISIBLE);
            //星星对应的标签
            this.rating = (int) rating;
            //至少有一星
            if (this.rating == 0) {
                this.rating = 1;
                // A drag to zero is pushed back to one star, so the tag request is never sent with
                // 0. The rest of this call still sees the float 0, so no label or hint is set on
                // this pass.
                binding.ratingBar.setRating(1);
            }
            // Example: a bar value of 3.0 sends scType 3 and sets the label "一般".
            loadCommentTags(this.rating == 0 ? 1 : this.rating);
            binding.evaluationEt.setText("");
            if (rating == 1) {
                binding.tvRatingDes.setText("极差");
                binding.evaluationEt.setHint("很抱歉给您带来不好的体验，请您评价指出我们的不足，让学习更简单！");
            } else if (rating == 2) {
                binding.tvRatingDes.setText("差");
                binding.evaluationEt.setHint("很抱歉给您带来不好的体验，请您评价指出我们的不足，让学习更简单！");
            } else if (rating == 3) {
                binding.tvRatingDes.setText("一般");
                binding.evaluationEt.setHint("我们还有不足，请您详细写出您的建议，我们会努力改变！");
            } else if (rating == 4) {
                binding.tvRatingDes.setText("良好");
                binding.evaluationEt.setHint("感谢您的鼓励，您的评价是我们前进的动力！");
            } else if (rating == 5) {
                binding.tvRatingDes.setText("非常满意");
                binding.evaluationEt.setHint("我们会为您带来更优质的内容，期待您的更多评价！");
            }
        });

        binding.recycler.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        binding.recycler.setAdapter(adapter);

        // Selection lives in each item's checkout flag. taggedPositions is rebuilt from those
        // flags on every click, so it counts only the items that were checked before this click.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //标记本次点击的Item；
            List<Integer> taggedPositions = new ArrayList<>();
            //总共Item；
            List<CourseStartListModel.DataBean.ListBean> temporaryData = adapter.getData();
            //取出已经设置了标签的Item的下标
            for (int i = 0; i < temporaryData.size(); i++) {
                if (((CourseStartListModel.DataBean.ListBean) adapter.getData().get(i)).isCheckout()) {
                    taggedPositions.add(i);
                }
            }
            //如果标签个数小于3，可重复选择，只是可以取消选中；
            if (taggedPositions.size() < 3) {
                //被点击的Item
                CourseStartListModel.DataBean.ListBean temporaryItem = (CourseStartListModel.DataBean.ListBean) adapter.getData().get(position);
                //如果taggedPositions包含了本次点击，则取消选中此位置并且从taggedPositions中删除
                if (taggedPositions.contains(position)) {
                    temporaryItem.setCheckout(!temporaryItem.isCheckout());
                    //获取当前要删除的item的下标
                    for (int temporaryIndex = 0; temporaryIndex < taggedPositions.size(); temporaryIndex++) {
                        if (taggedPositions.get(temporaryIndex) == position) {
                            taggedPositions.remove(temporaryIndex);
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                } else {
                    temporaryItem.setCheckout(!temporaryItem.isCheckout());
                    // Example: with items 0 and 2 checked, a click on 4 checks it and makes three.
                    taggedPositions.add(position);
                }
                this.adapter.notifyDataSetChanged();
            } else {
                //如果包含了本次要选中的tag
                if (taggedPositions.contains(position)) {
                    CourseStartListModel.DataBean.ListBean temporaryItem = (CourseStartListModel.DataBean.ListBean) adapter.getData().get(position);
                    temporaryItem.setCheckout(!temporaryItem.isCheckout());
                    //获取当前要删除的item的下标
                    for (int temporaryIndex = 0; temporaryIndex < taggedPositions.size(); temporaryIndex++) {
                        if (taggedPositions.get(temporaryIndex) == position) {
                            taggedPositions.remove(temporaryIndex);
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                }

                // Example: with 0, 2 and 5 checked, a click on 2 unchecks it and leaves two, so no
                // toast appears. A click on 4 changes nothing and shows the toast.
                if (taggedPositions.size() >= 3) {
                    ToastUtils.showShort("只能提交三个评价");
                }
            }
        });
    }

    /**
     * 提交评价
     */
    private void submitComment() {
        List<CourseStartListModel.DataBean.ListBean> temporaryData = adapter.getData();
        List<String> contents = new ArrayList<>();
        //取出已选标签的名称
        for (int i = 0; i < temporaryData.size(); i++) {
            if (temporaryData.get(i).isCheckout()) {
                contents.add(temporaryData.get(i).getName());
            }
        }
        // The text is trimmed, and empty text is still sent.
        String contentStr = binding.evaluationEt.getText().toString().trim();

        //提交
        String[] contentsStr = null;
        // With no checked tags, the tags argument is null rather than an empty array.
        if (contents.size() > 0) {
            contentsStr = new String[contents.size()];
        }

        sendComment(classId, rating, classType, contentsStr == null ? null : contents.toArray(contentsStr)
                , contentStr, anonymous);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // A tap that ClickUtils reports as a fast double click is dropped, so a double tap
                // does not submit the comment twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                submitComment();
                break;
            case R.id.tv_no_name:  //点击匿名
                if (anonymous == 0) {
                    anonymous = 1;
                    binding.ivNoNameTag.setBackgroundResource(R.mipmap.iv_select_tag);
                } else {
                    anonymous = 0;
                    binding.ivNoNameTag.setBackgroundResource(R.mipmap.iv_unselect_tag);
                }
                break;

            case R.id.iv_close:
                // Closing clears the typed text and then calls dismiss directly rather than
                // closeDialog.
                binding.evaluationEt.setText("");
                dismiss();
                break;

        }
    }

    /**
     * 获取评价标签内容
     *
     * @param scType 星星数量
     */
    public void loadCommentTags(int scType) {
        // Tags are requested for the star count and the class type, and the answer goes to
        // CourseStartListCallback.
        ApiManager.getInstance().getCourseStartList(scType, classType, new CourseStartListCallback(this));
    }

    /**
     * 提交评价内容
     */
    public void sendComment(int classId, int rating, int classType, String[] tags, String content, int anonymous) {
        // A positive commentId is sent in place of classId through the comment update call.
        // Otherwise a new comment is added, with a different result callback.
        if (commentId > 0) {
            ApiManager.getInstance().updateClassComment(commentId,
                    rating,
                    classType,
                    tags,
                    content,
                    anonymous,
                    new CourseCommentSubmitCallback(this));
        } else {
            ApiManager.getInstance().addClassComment(classId,
                    rating,
                    classType,
                    tags,
                    content,
                    anonymous,
                    new CourseCommentSubmitAltCallback(this));
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_comment;
    }
}
