/*
 * Quiz dialog for one course question. setQuestion parses the model into option rows and a list of
 * correct letters, then draws the rows. Taps on rows go through selectOptions, which keeps
 * selectedAnswers matched to the highlighted rows: one pick for types 1 and 3, toggling for type
 * 2. The first confirm tap with a selection sets answered and grades the pick in checkAnswer,
 * which marks wrong picks red. The next confirm tap, or the close icon, calls the DoneCallback and
 * closes. setQuestion needs initViews to have bound the layout, and it appends to its lists, so it
 * is meant for a single call.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.DialogPlayQuestionBinding;
import com.alratix.view.question.QuestionOption;

import java.util.ArrayList;
import java.util.List;

public class PlayQuestionDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Labels options by position for non-judge questions; a choose string with more than 12 parts
     * runs past the end of this array.
     */
    public static final String[] OPTION_LABELS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private DialogPlayQuestionBinding binding;
    private List<QuestionOption> options = new ArrayList<>();
    /**
     * One-letter strings split from the model answer; for example, "AC" gives ["A", "C"].
     */
    private List<String> correctAnswers = new ArrayList<>();
    /**
     * Each createOptionView call overwrites these, so they point to the last row built.
     */
    private TextView contentTv, optionTv, judgeTv;
    private CourseQuestionModel currentQuestion;
    /**
     * Tags of the highlighted rows. checkAnswer removes the correct ones, after which this list
     * holds only the wrong picks that renderOptions colors red.
     */
    private List<String> selectedAnswers = new ArrayList<>();
    private DoneCallback listener;
    /**
     * Set on the first confirm tap that has a selection; after that, selectOptions ignores taps
     * and renderOptions only recolors rows.
     */
    private boolean answered;
    /**
     * Used for inflating rows and reading colors, alongside the base class's activity field.
     */
    protected Activity hostActivity;

    public PlayQuestionDialog(@NonNull Activity hostActivity, DoneCallback listener) {
        super(hostActivity);
        this.listener = listener;
        this.hostActivity = hostActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_play_question;
    }

    /**
     * Grades by comparing sizes, then taking the set difference. Correct ["A","C"] with picks
     * ["A","B"]: sizes match, removeAll leaves ["B"], so the answer is wrong and B turns red.
     * Picks ["C","A"] leave nothing, so the answer is correct. Picks ["A"] fail the size check,
     * and removeAll then leaves an empty list, so no row turns red.
     */
    private void checkAnswer() {
        binding.tvAnswer.setVisibility(View.VISIBLE);
        String answer = "正确答案：" + currentQuestion.getAnswer();
        //判断题不需要展示答案
        if (currentQuestion.gettType() == 3) {
            answer = "";
        }
        // Picks are never duplicated because rows toggle, so equal sizes plus an empty remainder
        // mean the same set of letters.
        if (selectedAnswers.size() == correctAnswers.size()) {
            selectedAnswers.removeAll(correctAnswers);
            if (selectedAnswers.size() == 0) {
                binding.tvAnswer.setText("恭喜您！回答正确");
                binding.tvAnswer.setTextColor(activity.getResources().getColor(R.color.clr_13B643));
            } else {
                binding.tvAnswer.setText("回答错误！" + answer);
                binding.tvAnswer.setTextColor(activity.getResources().getColor(R.color.color_FF4936));
                renderOptions();
            }
        } else {
            //个数不等
            selectedAnswers.removeAll(correctAnswers);
            binding.tvAnswer.setText("回答错误！" + answer);
            binding.tvAnswer.setTextColor(activity.getResources().getColor(R.color.color_FF4936));
            renderOptions();
        }
    }

    final void selectOptions(View view) {
        if (answered)
            return;
        // For single-choice and judge questions every row is cleared first. The tapped row is
        // therefore never selected at the check below, and a tap always selects it. Type 2 skips
        // the clearing, so a tap toggles the row.
        if (currentQuestion.gettType() == 1 || currentQuestion.gettType() == 3) {
            //先遍历所有设置未选中
            for (int i = 0; i < binding.questionJudgeGroup.getChildCount(); i++) {
                View childAt = binding.questionJudgeGroup.getChildAt(i);
                TextView option_tv = childAt.findViewById(R.id.option_tv);
                TextView options_content_tv = childAt.findViewById(R.id.options_content_tv);
                TextView judge_tv = childAt.findViewById(R.id.judge_tv);
                options_content_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                option_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_judge_normal));
                // Removes by equality with the row's letter tag; a tag that is not in the list is
                // ignored.
                selectedAnswers.remove(childAt.getTag());
                childAt.setSelected(false);
                option_tv.setSelected(false);
                options_content_tv.setSelected(false);
                judge_tv.setSelected(false);
            }
        }
        //选中操作
        TextView option_tv = view.findViewById(R.id.option_tv);
        TextView options_content_tv = view.findViewById(R.id.options_content_tv);
        TextView judge_tv = view.findViewById(R.id.judge_tv);
        // Only a multi-choice row tapped a second time arrives here already selected.
        if (view.isSelected()) {
            //选中状态再点击
            selectedAnswers.remove(view.getTag());
            view.setSelected(false);
            option_tv.setSelected(false);
            options_content_tv.setSelected(false);
            judge_tv.setSelected(false);
            options_content_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            option_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_judge_normal));
        } else {
            // Row tags are always the option letter strings set in renderOptions, so this cast
            // holds.
            selectedAnswers.add((String) view.getTag());
            options_content_tv.setTextColor(hostActivity.getResources().getColor(R.color.clr_13B643));
            option_tv.setTextColor(hostActivity.getResources().getColor(R.color.clr_13B643));
            judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.white));
            judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_13b643_20dp));
            view.setSelected(true);
            option_tv.setSelected(true);
            judge_tv.setSelected(true);
            options_content_tv.setSelected(true);
        }
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // Only outside-touch cancel is turned off here.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Builds one row per option. Before grading, each row gets a click listener and is added to
     * questionJudgeGroup. After grading, the new rows are thrown away, and the existing rows whose
     * tag is a remaining wrong pick are colored red. The inner loop repeats that recolor once for
     * each wrong option, with the same result each time.
     */
    protected void renderOptions() {
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                View view = createOptionView(options.get(i).getContent(), options.get(i).getLetter());
                view.setTag(options.get(i).getLetter());
                //已提交
                if (answered) {
                    if (selectedAnswers.size() > 0) { //用户选中对象
                        if (selectedAnswers.contains(options.get(i).getLetter())) {
                            //把用户选中的选项标红
                            for (int j = 0; j < binding.questionJudgeGroup.getChildCount(); j++) {
                                View childAt = binding.questionJudgeGroup.getChildAt(j);
                                if (selectedAnswers.contains(childAt.getTag())) {
                                    TextView option_tv = childAt.findViewById(R.id.option_tv);
                                    TextView options_content_tv = childAt.findViewById(R.id.options_content_tv);
                                    TextView judge_tv = childAt.findViewById(R.id.judge_tv);
                                    options_content_tv.setTextColor(hostActivity.getResources().getColor(R.color.color_FF4936));
                                    option_tv.setTextColor(hostActivity.getResources().getColor(R.color.color_FF4936));
                                    judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.white));
                                    judge_tv.setBackground(hostActivity.getResources().getDrawable(R.drawable.bg_dd_corners));
                                }
                            }
                        }
                    }
                    // Skips adding the row, so the group keeps the rows from the first call.
                    continue;
                }
                // The row was inflated without a parent, which drops its root layout params, so
                // full width and wrap-content height are set here.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setOnClickListener(new OptionClickListener(this, view));
                binding.questionJudgeGroup.addView(view, layoutParams);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                // A confirm tap after grading reports done and closes.
                if (answered) {
                    if (listener != null) {
                        listener.onDone();
                    }
                    closeDialog();
                    return;
                }
                // With nothing picked, a toast is shown and answered stays false, so the user can
                // still choose.
                if (selectedAnswers.size() == 0) {
                    ToastUtils.showShort("请先选择答案");
                    return;
                }
                // The label changes to "继续学习" (continue learning), and answered is set before
                // checkAnswer, so renderOptions takes its recolor branch.
                binding.tvSubmit.setText("继续学习");
                answered = true;
                checkAnswer();
                break;
            // The close icon calls onDone whether or not the question was answered.
            case R.id.iv_close:
                if (listener != null) {
                    listener.onDone();
                }
                closeDialog();
                return;
        }
    }

    public void setQuestion(CourseQuestionModel model) {
        this.currentQuestion = model;
        String answer = model.getAnswer();
        // Each character of the answer becomes one correct letter.
        char[] chars = answer.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            correctAnswers.add(chars[i] + "");
        }
        if (model.gettType() == 3) {
            // Judge options count down, so "1" (正确, correct) comes first and "0" (错误, wrong)
            // second; the model answer must use those digits to match.
            for (int i = 1; i >= 0; i--) {
                QuestionOption option = new QuestionOption();
                option.setContent(i == 1 ? "正确" : "错误");
                option.setLetter(i + "");
                options.add(option);
            }
        } else {
            // Other options come from the choose string split on ";". For example, "x;y;z" gives
            // rows A, B and C.
            String[] split = model.getChoose().split(";");
            for (int i = 0; i < split.length; i++) {
                QuestionOption option = new QuestionOption();
                option.setContent(split[i]);
                option.setLetter(OPTION_LABELS[i]);
                options.add(option);
            }
        }
        // Marks correct options on the QuestionOption objects; the drawing code here does not read
        // that flag.
        if (options.size() > 0) {
            for (QuestionOption opt : options) {
                for (int j = 0; j < correctAnswers.size(); j++) {
                    if (opt.getLetter().equals(correctAnswers.get(j))) {
                        opt.setSelected(true);
                    }
                }
            }
        }
        binding.tvQuestionStem.setText(model.getContent());
        // Types outside 1–3 leave the type label as the layout has it.
        if (model.gettType() == 1) {
            binding.tvQuestionType.setText("单选题");
        } else if (model.gettType() == 2) {
            binding.tvQuestionType.setText("多选题");
        } else if (model.gettType() == 3) {
            binding.tvQuestionType.setText("判断题");
        }
        renderOptions();
    }

    private View createOptionView(String content, String label) {
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.question_choose_item, null);
        contentTv = view.findViewById(R.id.options_content_tv);
        optionTv = view.findViewById(R.id.option_tv);
        judgeTv = view.findViewById(R.id.judge_tv);
        // Judge rows show their text in judgeTv and hide the letter and content views; other rows
        // show the letter and the content.
        if (currentQuestion.gettType() == 3) {//判断题
            judgeTv.setVisibility(View.VISIBLE);
            judgeTv.setText(content);
            contentTv.setVisibility(View.GONE);
            optionTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(content);
            optionTv.setText(label);
        }
        return view;
    }

}
