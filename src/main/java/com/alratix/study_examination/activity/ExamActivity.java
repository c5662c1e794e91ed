/*
 * Exam screen that pages through questions in a ViewPager and keeps one answer list per question.
 * initView creates the answers list and the binding, which initData then needs: it builds the
 * sample questions, adds an empty answer for each and hands both lists to the pager adapter.
 * Answers arrive as EventBus messages and replace the entry at currentIndex, after which
 * allAnswered is recomputed. The previous and next buttons move currentIndex within bounds, the
 * answer card can jump to a chosen index, and submit shows a confirm dialog chosen by allAnswered.
 */
package com.alratix.study_examination.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityExamBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.study_examination.adapter.QuestionPagerAdapter;
import com.alratix.study_examination.model.EventMessage;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ExamActivity extends BaseActivity implements View.OnClickListener {

    private ActivityExamBinding binding;//获取布局文件
    private QuestionPagerAdapter adapter;
    private ArrayList<HomeworkQuestionBean> questions;
    private ArrayList<HomeworkQuestionBean> subQuestions;
    /**
     * Zero-based page index; the counter shows it plus one. Incoming answers are stored at this
     * index.
     */
    private int currentIndex;

    /**
     * Index i holds the answer for question i and is also sent whole to the answer card.
     */
    public ArrayList<ArrayList<Object>> answers;
    /**
     * Only a temporary while initData fills answers.
     */
    private ArrayList<Object> currentAnswer;
    /**
     * Starts false, so submitting before any answer leads to the unanswered warning.
     */
    private boolean allAnswered =false;

    /**
     * Shows the dialog before setting its texts and hides the leave button. The go-next button
     * cancels the dialog first and then runs the given listener, if there is one.
     */
    private RegisterDialog showConfirmDialog(String content, String goNextText, ClickListener goNextListener) {
        final RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContentText(content);
        dialog.hideLeave();
        dialog.setGoNextText(goNextText);
        dialog.getGoNextView().setOnClickListener(v -> {
            dialog.cancel();
            if (goNextListener != null) goNextListener.onClick(v);
        });
        return dialog;
    }

    /**
     * Builds six sample questions of the single_choice, choice, fill, determine, essay and
     * material types. Numbers are set on the first five only.
     */
    private void initQuestions() {
        questions = new ArrayList<>();
        subQuestions=new ArrayList<>();
        ArrayList<String> singleChoiceOptions = new ArrayList<>();
        singleChoiceOptions.add("薛之谦");
        singleChoiceOptions.add("双笙");
        singleChoiceOptions.add("火箭少女");
        singleChoiceOptions.add("洛天依");
        HomeworkQuestionBean homeworkQuestionBean1 = new HomeworkQuestionBean();
        homeworkQuestionBean1.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.single_choice;
        homeworkQuestionBean1.setOptions(singleChoiceOptions);
        homeworkQuestionBean1.setNumber(1);
        homeworkQuestionBean1.setTitle("很久很久以前\n巨龙突然出现\n带来灾难\n带走了公主又消失不见\n王国十分危险\n世间谁最勇敢\n一位勇者赶来\n大声喊\n问：这首歌谁唱的");

        ArrayList<String> choiceOptions = new ArrayList<>();
        choiceOptions.add("应当按照多数仲裁员的意见作出裁决");
        choiceOptions.add("应当有仲裁庭达成一致意见作出在裁决");
        choiceOptions.add("按照首席仲裁员的意见作出裁决");
        choiceOptions.add("提请仲裁委员会作出裁决");
        HomeworkQuestionBean homeworkQuestionBean2 = new HomeworkQuestionBean();
        homeworkQuestionBean2.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.choice;
        homeworkQuestionBean2.setOptions(choiceOptions);
        homeworkQuestionBean2.setNumber(2);
        homeworkQuestionBean2.setTitle("薛之谦2");

        ArrayList<String> fillOptions = new ArrayList<>();
        fillOptions.add("");
        fillOptions.add("");
        HomeworkQuestionBean homeworkQuestionBean3 = new HomeworkQuestionBean();
        homeworkQuestionBean3.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.fill;
        homeworkQuestionBean3.setOptions(fillOptions);
        homeworkQuestionBean3.setNumber(3);
        homeworkQuestionBean3.setTitle("薛之谦3");

        ArrayList<String> judgeOptions = new ArrayList<>();
        judgeOptions.add("正确");
        judgeOptions.add("错误");
        HomeworkQuestionBean homeworkQuestionBean4 = new HomeworkQuestionBean();
        homeworkQuestionBean4.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.determine;
        homeworkQuestionBean4.setOptions(judgeOptions);
        homeworkQuestionBean4.setNumber(4);
        homeworkQuestionBean4.setTitle("薛之谦4");

        ArrayList<String> essayOptions = new ArrayList<>();
        essayOptions.add("");
        HomeworkQuestionBean homeworkQuestionBean5 = new HomeworkQuestionBean();
        homeworkQuestionBean5.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.essay;
        homeworkQuestionBean5.setOptions(essayOptions);
        homeworkQuestionBean5.setNumber(5);
        homeworkQuestionBean5.setTitle("薛之谦5");

        ArrayList<String> materialOptions = new ArrayList<>();
        materialOptions.add("");
        HomeworkQuestionBean homeworkQuestionBean6 = new HomeworkQuestionBean();
        homeworkQuestionBean6.type= HomeworkQuestionBean.HomeworkQuestionTypeBean.material;
        homeworkQuestionBean6.setOptions(materialOptions);
        // The first five questions are gathered and set, through a raw List cast, as the material
        // question's options. The same objects therefore appear both at top level and inside it,
        // and readers of its options get question beans, not strings.
        subQuestions.add(homeworkQuestionBean1);
        subQuestions.add(homeworkQuestionBean2);
        subQuestions.add(homeworkQuestionBean3);
        subQuestions.add(homeworkQuestionBean4);
        subQuestions.add(homeworkQuestionBean5);
        // 材料题的子题目
        homeworkQuestionBean6.setOptions((List) subQuestions);
        homeworkQuestionBean6.setTitle("薛之谦6");
        questions.add(homeworkQuestionBean1);
        questions.add(homeworkQuestionBean2);
        questions.add(homeworkQuestionBean3);
        questions.add(homeworkQuestionBean4);
        questions.add(homeworkQuestionBean5);
        questions.add(homeworkQuestionBean6);
    }


    @Override
    protected void initData() {
        super.initData();
        // The countdown is started before the questions are built.
        binding.timeTv.setCountdown("%s", 100L);
        binding.timeTv.startCountdown(0);
        initQuestions();
        binding.numSumTv.setText(questions.size()+"");
        // One empty list per question keeps answers aligned with questions. Six questions give six
        // empty lists, so the all-answered check stays false until each one is filled.
        for (int i = 0; i < questions.size(); i++) {
            currentAnswer= new ArrayList<>();
            answers.add(currentAnswer);
        }
        // The adapter receives the same answers list object that onEvent updates.
        adapter = new QuestionPagerAdapter(activity,questions,answers);
        binding.viewPager.setAdapter(adapter);

    }


    @Override
    protected void initView() {
        super.initView();
        // Created before initData runs, because initData adds to it.
        answers=new ArrayList<>();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);//注册点击事件
        binding.setExamData(this);
        binding.includeMainTitle.tvTitle.setText("考试");
        // The right icon opens the answer card, handled in onClick.
        binding.includeMainTitle.ivRight.setImageResource(R.mipmap.datika);

        binding.previousTv.setOnClickListener(this);
        binding.nextTv.setOnClickListener(this);
        binding.submitTv.setOnClickListener(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a card result (request 100, result 101) moves the pager. Position 4 shows page 4
        // and counter 5, and a missing extra falls back to the first question.
        if (requestCode == 100 && resultCode == 101) {
            currentIndex = data.getIntExtra("position", 0);
            binding.viewPager.setCurrentItem(currentIndex);
            binding.numTv.setText(currentIndex + 1 + "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRight:
                //跳转到答题卡
                Intent intent = new Intent(this,CardActivity.class);
                // The whole answers list becomes the card's resultList.
                intent.putExtra("resultList", answers);
                startActivityForResult(intent,100);
                break;
            case R.id.next_tv:
                // With six questions at index 5, the increment gives 6, the toast fires, and the
                // clamp brings it back to 5. At index 4 it moves to 5 with no toast.
                currentIndex++;
                if (currentIndex >= questions.size()) {
                    ToastUtils.showShort("当前是最后一题");
                }
                // Also matches the last valid index, where the assignment changes nothing.
                if (currentIndex >= questions.size()-1) {
                    currentIndex = questions.size()-1;
                }
                binding.viewPager.setCurrentItem(currentIndex);
                binding.numTv.setText(currentIndex + 1 + "");
                break;
            case R.id.previous_tv:
                // At index 0, the decrement gives -1, the toast fires, and the clamp returns it to
                // 0.
                currentIndex--;
                if (currentIndex < 0) {
                    ToastUtils.showShort("当前是第一题");
                }
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                binding.viewPager.setCurrentItem(currentIndex);
                binding.numTv.setText(currentIndex+1+"");
                break;
            // Both paths only show a dialog; the next screen opens when its go-next button is
            // pressed.
            case R.id.submite_tv:
                //判断是否全部做完，跳转对应弹框
                if(allAnswered){
                    showConfirmDialog("确认交卷吗？", "交卷", new OpenCrossExamListener(this));

                }else {
                    showConfirmDialog("您还有题目未做,确定退出吗?", "确认", new OpenExamResultListener(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is gone.
        binding.timeTv.stopCountdown();
    }

    /**
     * Enables the EventBus subscription that onEvent relies on.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onEvent(EventMessage msg) {
        switch (msg.getCode()) {
            case 9000:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
            case 9001:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
            case 9002:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
            case 9003:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
            case 9004:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
            case 9005:
                answers.set(currentIndex,(ArrayList) msg.getData());
                break;
        }
        // 每题答案末位为是否已做(1)
        allAnswered = true;
        // With answers [[A,1],[]], the result is false because the empty list fails. With
        // [[A,1],[B,1]], it is true.
        for (ArrayList<Object> answer : answers) {
            allAnswered &= !answer.isEmpty() && answer.get(answer.size() - 1).toString().equals("1");
        }
    }
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

}
