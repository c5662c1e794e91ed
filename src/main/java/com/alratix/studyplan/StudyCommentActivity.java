/*
 * Presents a fixed ten-question training survey, each question with its own option labels, and
 * submits the answers for one plan. loadQuestions builds the question maps plus one empty answer
 * map per question, and initView hands both lists to StudyCommentAdapter. On submit, allAnswered
 * checks that no answer map is still empty. If so, the answers are logged as JSON and sent with
 * the plan id that initData reads from the intent; otherwise the user is asked to finish the
 * survey first.
 */
package com.alratix.studyplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.LogUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityStudyCommentBinding;
import com.alratix.studyplan.adapter.StudyCommentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 培训评价
 *
 */

public class StudyCommentActivity extends BaseActivity {

    private ActivityStudyCommentBinding binding;
    /**
     * One map per question, in question order; an empty map counts as unanswered.
     */
    List<Map<String, Object>> answers = new ArrayList<>();

    private int planId;
    /**
     * Each entry holds a "question" text and an "options" list of choice labels.
     */
    List<Map<String, Object>> questions = new ArrayList<>();

    public static void start(Context context,int planId) {
        Intent intent = new Intent(context, StudyCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("planId",planId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The reply goes to CommentCallback, built with this activity.
     */
    private void submitAnswers(List contents){
        ApiManager.getInstance().submitAnswers(planId, contents, new CommentCallback(this));
    }

    /**
     * Stops at the first empty map. For example, if only question 4's map is empty, the result is
     * false. Returns true only when every map has at least one entry.
     */
    private boolean allAnswered(){
        boolean allAnswered = true;
        for (Map<String, Object> answer : answers) {
            if(answer.isEmpty()){
                allAnswered = false;
                break;
            }
        }
        return allAnswered;
    }

    private void loadQuestions(){
        Map<String, Object> question = new HashMap<>();
        question.put("question","1.培训平台提供的课程内容是否能满足您的学习培训需求？");
        question.put("options", Arrays.asList("完全满足","部分满足","不满足"));
        questions.add(question);
        Map<String, Object> question2 = new HashMap<>();
        question2.put("question","2.您对培训平台的讲课师资阵容是否满意？");
        question2.put("options", Arrays.asList("非常满意","满意","不满意"));
        questions.add(question2);

        Map<String, Object> question3 = new HashMap<>();
        question3.put("question","3.您对讲师的授课方式和讲解技巧是否满意？");
        question3.put("options", Arrays.asList("非常满意","满意","不满意"));
        questions.add(question3);

        Map<String, Object> question4 = new HashMap<>();
        question4.put("question","4.培训内容是否能满足技能和知识结构更新？");
        question4.put("options", Arrays.asList("完全满足","部分满足","不满足"));
        questions.add(question4);

        Map<String, Object> question5 = new HashMap<>();
        question5.put("question","5.您对培训平台页面功能展示是否满意？");
        question5.put("options", Arrays.asList("非常满意","满意","不满意"));
        questions.add(question5);

        Map<String, Object> question6 = new HashMap<>();
        question6.put("question","6.您对培训平台的操作流程是否满意？");
        question6.put("options", Arrays.asList("非常满意","满意","不满意"));
        questions.add(question6);

        Map<String, Object> question7 = new HashMap<>();
        question7.put("question","7.您与客服人员沟通时，对他们的服务态度评价如何？");
        question7.put("options", Arrays.asList("热情周到，非常满意","态度较好，比较满意","态度冷淡，不太满意"));
        questions.add(question7);

        Map<String, Object> question8 = new HashMap<>();
        question8.put("question","8.您对客服人员的服务响应速度是否满意？");
        question8.put("options", Arrays.asList("非常满意","满意","不满意"));
        questions.add(question8);

        Map<String, Object> question9 = new HashMap<>();
        question9.put("question","9.培训结果对您实际工作是否有帮助？");
        question9.put("options", Arrays.asList("有","无"));
        questions.add(question9);

        Map<String, Object> question10 = new HashMap<>();
        question10.put("question","10.您对本次学习的整体感受？");
        question10.put("options", Arrays.asList("满意","良好","不满意"));
        questions.add(question10);
        // Adds exactly ten empty answer maps, one for each question above. A new question also
        // needs this count raised, or it has no answer slot for allAnswered to check.
        for (int i = 0; i < 10; i++) {
            answers.add(new HashMap<>());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        planId = getIntent().getIntExtra("planId",0);
    }

    @Override
    protected void initView() {
        loadQuestions();
        // The window is set to fill the screen in both directions before the content view is set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        StudyCommentAdapter adapter = new StudyCommentAdapter(questions);
        // The answers list is passed through setQuestions, alongside the question list given to
        // the constructor.
        adapter.setQuestions(answers);

        binding.recyclerView.setAdapter(adapter);
    }

    protected int getLayoutId() {
        return R.layout.activity_study_comment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;

            case R.id.tv_submit:
                // Submits only when every answer map is filled. The answers are logged as JSON
                // with the shared Gson instance before they are sent.
                if(allAnswered()){
                    LogUtils.logInfo("===="+ ZJApp.gson.toJson(answers));
                    submitAnswers(answers);
                }else{
                    showMessage("您没有完成评价，请评价完毕后再提交");
                }
                break;
        }
    }

    /**
     * 是否使用事件总线
     *
     * @return 是否使用事件总线
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
