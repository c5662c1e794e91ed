/*
 * Builds a fixed set of six sample questions in memory and shows them one per page in a ViewPager
 * through ExerciseAdapter, with one answer list per question kept in answerLists. initView must
 * run before initData, because it creates both answerLists and the binding that initData fills in.
 * The previous and next buttons move currentPosition within range and page the ViewPager. The
 * answer card screen, started with request code 1000, can send back a position to jump to. Answers
 * arrive as EventBus messages and replace the list stored at currentPosition, so the same
 * answerLists object is shared with the adapter and the card screen.
 */
package com.alratix.exercise.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityExerciseBinding;
import com.alratix.exercise.adapter.ExerciseAdapter;
import com.alratix.exercise.model.ExerciseQuestionBean;
import com.alratix.study_examination.activity.CardActivity;
import com.alratix.study_examination.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ExerciseActivity extends BaseActivity implements View.OnClickListener {
    private ActivityExerciseBinding binding;
    private ArrayList<ExerciseQuestionBean> questions;
    private ArrayList<ExerciseQuestionBean> subQuestions;
    /**
     * Holds one entry per question, where index i is the answer list for page i; the adapter and
     * the card screen receive this same list object.
     */
    public ArrayList<ArrayList<Object>> answerLists;
    /**
     * Zero-based index of the page that the buttons and events act on; in this class it changes
     * only in onClick and onActivityResult.
     */
    private int currentPosition;
    /**
     * Used only as a loop variable in initData, which creates a new list on each pass.
     */
    private ArrayList<Object> currentAnswer;
    private ExerciseAdapter adapter;

    /**
     * Creates q1–q5 and puts the same objects into both subQuestions and questions, so they appear
     * as pages 1–5 and also as the sub-questions of the material question q6, for six pages in
     * total.
     */
    private void initQuestions() {
        questions = new ArrayList<>();
        subQuestions = new ArrayList<>();
        ArrayList<String> options = new ArrayList<>();
        options.add("薛之谦");
        options.add("双笙");
        options.add("火箭少女");
        options.add("洛天依");
        ExerciseQuestionBean q1 = new ExerciseQuestionBean();
        q1.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.single_choice;
        q1.setNumber(1);
        q1.setOptions(options);
        ArrayList<String> answers = new ArrayList<>();
        answers.add("B");
        q1.setAnswers(answers);
        q1.setStem("很久很久以前\n巨龙突然出现\n带来灾难\n带走了公主又消失不见\n王国十分危险\n世间谁最勇敢\n一位勇者赶来\n大声喊\n问：这首歌谁唱的");

        ArrayList<String> options2 = new ArrayList<>();
        options2.add("应当按照多数仲裁员的意见作出裁决");
        options2.add("应当有仲裁庭达成一致意见作出在裁决");
        options2.add("按照首席仲裁员的意见作出裁决");
        options2.add("提请仲裁委员会作出裁决");
        ArrayList<String> answers2 = new ArrayList<>();
        answers2.add("A");
        answers2.add("B");
        answers2.add("C");
        ExerciseQuestionBean q2 = new ExerciseQuestionBean();
        q2.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.choice;
        q2.setOptions(options2);
        q2.setNumber(2);
        q2.setAnswers(answers2);
        q2.setStem("薛之谦2");

        ArrayList<String> options3 = new ArrayList<>();
        options3.add("");
        options3.add("");
        ArrayList<String> answers3 = new ArrayList<>();
        answers3.add("薛之谦");
        ExerciseQuestionBean q3 = new ExerciseQuestionBean();
        q3.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.fill;
        q3.setOptions(options3);
        q3.setNumber(3);
        q3.setAnswers(answers3);
        q3.setStem("薛之谦3");

        ArrayList<String> options4 = new ArrayList<>();
        options4.add("正确");
        options4.add("错误");
        ArrayList<String> answers4 = new ArrayList<>();
        answers4.add("正确");
        ExerciseQuestionBean q4 = new ExerciseQuestionBean();
        q4.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.determine;
        q4.setOptions(options4);
        q4.setNumber(4);
        q4.setAnswers(answers4);
        q4.setStem("薛之谦4");

        ArrayList<String> options5 = new ArrayList<>();
        options5.add("");
        ArrayList<String> answers5 = new ArrayList<>();
        answers5.add("薛之谦");
        ExerciseQuestionBean q5 = new ExerciseQuestionBean();
        q5.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.essay;
        q5.setOptions(options5);
        q5.setNumber(5);
        q5.setAnswers(answers5);
        q5.setStem("薛之谦5");

        ArrayList<String> options6 = new ArrayList<>();
        options6.add("");
        ExerciseQuestionBean q6 = new ExerciseQuestionBean();
        q6.type = ExerciseQuestionBean.HomeworkQuestionTypeBean.material;
        // q6 is given no number and no answers, only its options, its sub-questions and its stem.
        q6.setOptions(options6);


        subQuestions.add(q1);
        subQuestions.add(q2);
        subQuestions.add(q3);
        subQuestions.add(q4);
        subQuestions.add(q5);

        // The raw List cast lets the list of beans be passed whatever element type setSubQuestions
        // declares.
        q6.setSubQuestions((List) subQuestions);
        q6.setStem("薛之谦6");

        questions.add(q1);
        questions.add(q2);
        questions.add(q3);
        questions.add(q4);
        questions.add(q5);
        questions.add(q6);
    }

    @Override
    protected void initData() {
        super.initData();
        initQuestions();
        // initQuestions always fills the list, so the empty layout shows only if that method stops
        // adding questions.
        if (questions == null || questions.size() == 0) {
            binding.exerciseLayout.setVisibility(View.GONE);
            binding.exerciseEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includeMainTitle.ivRight.setImageResource(R.mipmap.datika);
            // One empty list per question makes answerLists.size() equal questions.size(), which
            // onEvent's set(currentPosition, …) relies on, since set throws for an index not yet
            // present.
            for (int i = 0; i < questions.size(); i++) {
                currentAnswer = new ArrayList<>();
                answerLists.add(currentAnswer);
            }
            // Shows the total count; numTextView shows the one-based current number.
            binding.numSumTextView.setText(questions.size() + "");
            binding.exerciseLayout.setVisibility(View.VISIBLE);
            binding.exerciseEmptyLayout.setVisibility(View.GONE);
            // The adapter gets the same answerLists object, so answers stored by onEvent are seen
            // by the page widgets.
            adapter = new ExerciseAdapter(activity, questions, answerLists);
            binding.viewPager.setAdapter(adapter);
        }
        binding.previousTextView.setOnClickListener(this);
        binding.nextTextView.setOnClickListener(this);
        binding.submitTextView.setOnClickListener(this);
    }

    /**
     * Creates answerLists before anything reads it, then inflates the layout given by
     * getLayoutId.
     */
    @Override
    protected void initView() {
        super.initView();
        answerLists = new ArrayList<>();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // onClick's ivBack and ivRight cases handle views in this title include.
        binding.includeMainTitle.setTitleData(this);
        binding.setViewModel(this);
        binding.includeMainTitle.tvTitle.setText("练习");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request code used for the card screen in onClick, and 101 is the result
        // code it answers with; a missing position extra falls back to 0, the first page.
        if (requestCode == 1000 && resultCode == 101) {
            currentPosition = data.getIntExtra("position", 0);
            binding.viewPager.setCurrentItem(currentPosition);
            binding.numTextView.setText((currentPosition + 1) + "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.ivRight: {
                Intent intent = new Intent(ExerciseActivity.this, CardActivity.class);
                // The whole answer list is sent to the card screen as the "resultList" extra.
                intent.putExtra("resultList",  answerLists);
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.next_tv: {
                // Moves forward and clamps to the last index; with 6 questions and currentPosition
                // 5, it becomes 6, the toast fires, and it is clamped back to 5, so the label
                // stays "6".
                currentPosition++;
                if (currentPosition >= questions.size())
                    ToastUtils.showShort("当前是最后一题");
                if (currentPosition >= questions.size() - 1)
                    currentPosition = questions.size() - 1;
                binding.viewPager.setCurrentItem(currentPosition);
                binding.numTextView.setText((currentPosition + 1) + "");
                break;
            }
            case R.id.previous_tv: {
                // Moves back and clamps at 0; from 0 it becomes -1, the toast fires, and it is
                // reset to 0 with the label "1".
                currentPosition--;
                if (currentPosition < 0)
                    ToastUtils.showShort("当前是第一题");
                if (currentPosition < 0)
                    currentPosition = 0;
                binding.viewPager.setCurrentItem(currentPosition);
                binding.numTextView.setText((currentPosition + 1) + "");
                break;
            }
            default:
                break;
        }
    }


    /**
     * Codes 9000–9005 all do the same thing: they replace the answer list for the current page
     * with the message data, and any other code is ignored. The raw cast is unchecked and throws
     * ClassCastException if the data is not an ArrayList.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        switch (message.getCode()) {
            case 9000: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            case 9001: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            case 9002: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            case 9003: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            case 9004: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            case 9005: {
                answerLists.set(currentPosition, (ArrayList) message.getData());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Reports that this activity uses the event bus, which the @Subscribe handler onEvent
        // depends on to receive messages.
        return true;
    }

    protected int getLayoutId() {
        // Inflated by initView through DataBindingUtil.
        return R.layout.activity_exercise;
    }
}
