/*
 * Fills one course-comment row per item: the author name, time and comment text, a tagged label
 * for featured comments, a star rating and an avatar. The text joins the fixed and free-text parts
 * of the comment. Delete and update buttons appear, and send clicks to the adapter's child-click
 * listener, only on the viewer's own comments after setEditable(true).
 */
package com.alratix.classicalcourse.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.view.MyRatingBar;
import com.alratix.widget.TagTextView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CourseCommentModel.DataBean.ListBean, BaseViewHolder> {
    private boolean editable;

    public CommentAdapter(@Nullable List<CourseCommentModel.DataBean.ListBean> data) {
        super(R.layout.item_course_comment, data);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentModel.DataBean.ListBean item) {
        String nickName = item.getUsername();
        // A null username shows as empty text.
        helper.setText(R.id.item_name, nickName == null ? "" : item.getUsername());
        helper.setText(R.id.item_time, item.getLastSubmitTime());
        String fixedContent = "";
        String definedContent = "";
        if (!TextUtils.isEmpty(item.getContent())) {
            fixedContent = item.getContent();
        }
        if (!TextUtils.isEmpty(item.getDefinedContent())) {
            definedContent = item.getDefinedContent();
        }
        // Possible results: only the free text, only the fixed text, or both joined by ";". For
        // example, "Good" and "Clear" give "Good;Clear".
        String content = "";
        if (TextUtils.isEmpty(fixedContent)) {
            //只有自定义评论
            content = definedContent;

        } else {
            if (TextUtils.isEmpty(definedContent)) {
                //只有固定评论
                content = fixedContent;
            } else {
                //都有
                content = fixedContent + ";" + definedContent;
            }
        }
        if (item.getIsFeatured() == 1) {
            ((TagTextView) helper.getView(R.id.item_content)).setContentAndTag(mContext, content, "精选评论", R.drawable.bg_gradient_comment_list,
                    R.color.white, 10, 5, 3);
        } else {
            helper.setText(R.id.item_content, content);
        }
        // When both parts are empty, the content view is hidden rather than left as a blank line.
        if (TextUtils.isEmpty(content)) {
            helper.setGone(R.id.item_content, false);
        } else {
            helper.setGone(R.id.item_content, true);
        }
        // Both buttons are hidden first because row holders are reused; otherwise a recycled row
        // could keep another comment's buttons.
        helper.setGone(R.id.item_delete, false);
        helper.setGone(R.id.item_update, false);
        MyRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // A level of 0 falls back to the overall feeling score, so level 0 with overall feeling 4
        // draws 4 stars.
        float rate = item.getLevel() == 0 ? (float) item.getOverallFeeling() : (float) item.getLevel();

        ratingBar.setStarRating(rate);

        ImageView headView = helper.getView(R.id.iv_header);

        ImageLoader.loadImageWithPlaceholder(ZJApp.appContext, headView, item.getHeader(), R.mipmap.no_name_header);

        //判断是不是自己的评论，添加修改，删除按钮
        if (item.getIsMyComment() == 1 && editable) {
            helper.setGone(R.id.item_delete, true);
            helper.setGone(R.id.item_update, true);
            // Registering the ids sends taps on these buttons to the adapter's item-child click
            // listener, where the owning screen handles edit and delete.
            helper.addOnClickListener(R.id.item_delete);
            helper.addOnClickListener(R.id.item_update);
        }
    }
}
