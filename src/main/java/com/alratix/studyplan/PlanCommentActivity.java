/*
 * Collects a plan review of four star ratings, free text and an anonymous flag, then adds a new
 * comment or updates an existing one through ApiManager. start() passes planId and commentId as
 * extras, and initData reads them. initView wires the rating bars so that a touched bar cannot
 * fall back to 0, and the submit button becomes active once all four bars are above zero. onClick
 * toggles anonymity, ignores submit until then, and chooses add or update by whether commentId is
 * positive.
 */
package com.alratix.studyplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityPlanCommentBinding;

import java.util.HashMap;

public class PlanCommentActivity extends BaseActivity {

    private int planId;
    private int commentId;
    /**
     * 0 means named and 1 means anonymous; the value is sent as isAnonymous.
     */
    private int anonymous;

    /**
     * Set by enableSubmit and never cleared. That holds because the listeners bump any 0 rating to
     * 1, so a bar cannot return to unrated once set.
     */
    private boolean allRated;

    ActivityPlanCommentBinding binding;

    /**
     * Only ever turns the button on. Until all four bars are above zero, the button keeps the look
     * the layout gave it.
     */
    private void enableSubmit() {
        if (binding.ratingOverall.getRating() > 0f && binding.ratingLearning.getRating() > 0f && binding.ratingPlatform.getRating() > 0f && binding.ratingOperating.getRating() > 0f) {
            allRated = true;
            binding.tvSubmit.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
            binding.tvSubmit.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Missing extras default to 0, and a commentId of 0 means a new comment is added rather
        // than an existing one updated.
        planId = getIntent().getIntExtra("planId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
    }

    @Override
    protected void initView() {
        // Stretches the window to fill the screen before the content view is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setHandler(this);
        binding.ratingOverall.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The bar cannot be cleared to 0. The value becomes 1, and setRating fires this
            // listener again with 1.
            if (rating == 0f) {
                rating = 1;
                binding.ratingOverall.setRating(rating);
            }
            setRatingText(binding.tvOverallLevel, (int) rating);
            // A 5 overall fills the three other bars with 5. Each setRating fires that bar's own
            // listener, which updates its label and calls enableSubmit, so this step alone can
            // enable submit.
            if (rating == 5) {
                binding.ratingLearning.setRating(5f);
                binding.ratingPlatform.setRating(5f);
                binding.ratingOperating.setRating(5f);
                setRatingText(binding.tvOverallLevel, 5);
                setRatingText(binding.tvLearningLevel, 5);
                setRatingText(binding.tvOperatingLevel, 5);
            }
            // The three detail rows appear once the overall bar has been rated.
            binding.llLearningContent.setVisibility(View.VISIBLE);
            binding.llOperatingExperience.setVisibility(View.VISIBLE);
            binding.llPlatformServices.setVisibility(View.VISIBLE);
        });
        binding.ratingLearning.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0f) {
                rating = 1;
                binding.ratingLearning.setRating(rating);
            }
            setRatingText(binding.tvLearningLevel, (int) rating);
            enableSubmit();
        });
        binding.ratingOperating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0f) {
                rating = 1;
                binding.ratingOperating.setRating(rating);
            }
            setRatingText(binding.tvOperatingLevel, (int) rating);
            enableSubmit();
        });
        binding.ratingPlatform.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating == 0f) {
                rating = 1;
                binding.ratingPlatform.setRating(rating);
            }
            setRatingText(binding.tvPlatformLevel, (int) rating);
            enableSubmit();
        });

        binding.etComment.addTextChangedListener(new CommentTextWatcher(this));
    }

    protected int getLayoutId() {
        return R.layout.activity_plan_comment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no_name:
                if (anonymous == 0) {
                    anonymous = 1;
                    binding.ivNoName.setBackgroundResource(R.mipmap.iv_select_tag);
                } else {
                    anonymous = 0;
                    binding.ivNoName.setBackgroundResource(R.mipmap.iv_unselect_tag);
                }
                break;
            case R.id.tv_submit:
                // Ignored until all four bars have been rated.
                if (!allRated) {
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                // Ratings are floats cast to int, which drops any fraction, so 3.5 would be sent
                // as 3.
                params.put("overallFeeling", (int) binding.ratingOverall.getRating());
                params.put("learningContent", (int) binding.ratingLearning.getRating());
                params.put("operatingExperience", (int) binding.ratingOperating.getRating());
                params.put("platformServices", (int) binding.ratingPlatform.getRating());
                params.put("definedContent", binding.etComment.getText().toString().trim());
                params.put("isAnonymous", anonymous);
                // A positive commentId updates that comment by id. Otherwise a new comment is
                // added for the plan as pid; for example, start(ctx, 7, 0) adds a comment with pid
                // 7.
                if (commentId > 0) {
                    params.put("id", commentId);
                    updateComment(params);
                } else {
                    params.put("pid", planId);
                    submitComment(params);
                }

                break;
            case R.id.iv_close:
                onBackPressed();
                break;
        }
    }

    /**
     * Both ids go into the extras that initData reads. Pass 0 as commentId to create a new
     * comment.
     */
    public static void start(Context context, int planId, int commentId) {
        Intent intent = new Intent(context, PlanCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        bundle.putInt("commentId", commentId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void updateComment(HashMap<String, Object> params) {
        ApiManager.getInstance().updatePlanComment(params, new EditCommentCallback(this));
    }

    /**
     * Maps ratings 1 to 5 to labels from 极差 up to 非常满意. Any other value leaves the text as it was.
     */
    private void setRatingText(TextView textView, int count) {
        if (count == 5) {
            textView.setText("非常满意");
        } else if (count == 4) {
            textView.setText("良好");
        } else if (count == 3) {
            textView.setText("一般");
        } else if (count == 2) {
            textView.setText("差");
        } else if (count == 1) {
            textView.setText("极差");
        }
    }

    private void submitComment(HashMap<String, Object> params) {
        ApiManager.getInstance().addPlanComment(params, new AddCommentCallback(this));
    }

}
