/*
 * Renders homework questions of five types (single choice, multiple choice, fill-in, true/false,
 * essay) and keeps each question's answer state in questionStates. That list is handed to the
 * click listeners and text watchers built in convert, and the choice listeners change it and then
 * call updateCompletion. When a row is bound, saved answers for this page are read from
 * userAnswers and restored into both questionStates and the row's views. Each create method leaves
 * the view fields pointing at the row it just inflated, so code right after such a call styles
 * that row.
 */
package com.alratix.study_examination.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.exercise.view.BaseHomeworkQuestionWidget;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends BaseMultiItemQuickAdapter<HomeworkQuestionBean,BaseViewHolder> {

    /**
     * Saved answers, one entry per page. The entry at page holds one list per question: a slot per
     * option, followed by the completion slot.
     */
    private ArrayList<ArrayList<Object>> userAnswers;
    /**
     * Index into userAnswers of the entry that holds this adapter's saved answers.
     */
    private int page;

    /**
     * Views of the most recently inflated single-choice row. createRadioView sets them, and
     * SingleChoiceListener reassigns them while resetting rows, so they point at whichever row was
     * set last.
     */
    TextView radioTv;
    TextView leftRadioTv;
    RelativeLayout optionBLayout;
    EditText answerEditText;
    /**
     * judgeTv and fillEditText point at the row that createJudgeView or createFillView inflated
     * last.
     */
    private TextView judgeTv;
    private EditText fillEditText;
    /**
     * Same role as the single-choice fields, for multiple-choice rows, set by
     * createMultiChoiceView.
     */
    private TextView multiRadioTv;
    private TextView multiLeftRadioTv;
    private RelativeLayout multiOptionBLayout;

    /**
     * One ArrayList per question in data order, then one Integer flag that updateCompletion sets.
     * Example with two questions of two options each: [[0,1,1],[1,0,1],1].
     */
    public ArrayList<Object> questionStates;
    /**
     * Refers to the last per-question list the constructor created.
     */
    public ArrayList<Object> currentAnswers;


    /**
     * userAnswers must have an entry at page, since convert calls get(page). That entry may be
     * null or empty, in which case every row starts unanswered.
     */
    public MaterialAdapter(List<HomeworkQuestionBean> data, ArrayList<ArrayList<Object>> userAnswers, int page) {
        super(data);
        this.userAnswers = userAnswers;
        this.page = page;
        questionStates = new ArrayList<>();
        // Creates an empty slot list per question, so index i in questionStates matches index i in
        // data. It also registers the layout of each type it meets; an item type outside 1 to 5
        // gets no layout here.
        for (int i = 0; i < data.size(); i++) {
            currentAnswers = new ArrayList<>();
            questionStates.add(currentAnswers);
            if (data.get(i).getItemType() == 1) {
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_singlechoice);
            } else if (data.get(i).getItemType() == 2) {
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_choice);
            } else if (data.get(i).getItemType() == 3) {
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_fill);
            } else if (data.get(i).getItemType() == 4) {
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_judge);
            } else if (data.get(i).getItemType() == 5) {
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_answer);
            }

        }
        // The overall flag starts at 0 and stays last, since updateCompletion writes to the final
        // index.
        questionStates.add(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkQuestionBean item) {
        // Each case builds the option rows and appends one state slot per option, then one final
        // slot for the completion flag (the saved one when a saved answer is restored). The
        // question's index in questionStates and userAnswers is layout position - 1.
        ArrayList<Object> states = (ArrayList<Object>) questionStates.get(helper.getLayoutPosition() - 1);
        // Slot count before this bind. It is 0 the first time a question is bound, so the trim
        // after the switch only runs on a later bind.
        int bound = states.size();
        switch (item.getItemType()) {
            case 1:
                //单选题
                helper.setText(R.id.title_type, "我是单选题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                // singleSize is also the completion slot's index: 4 options use slots 0 to 3 for
                // the options and slot 4 for the flag.
                int singleSize = item.getOptions().size();
                final ArrayList<String> singleOptions = item.getOptions();
                ((RadioGroup) helper.getView(R.id.quetion_choice_group)).removeAllViews();
                for (int k = 0; k < singleSize; k++) {
                    View view = createRadioView(singleOptions.get(k), k);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                            .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // The tag is the option's slot index, which the listeners read back with
                    // getTag.
                    view.setTag(k);
                    ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(0);

                    // Restores a saved choice when the saved list's slot k reads "1". The view
                    // fields still point at the row createRadioView just built, so that row is
                    // colored green.
                    if (userAnswers.get(page) != null && userAnswers.get(page).size() > 0
                            && ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).toString().equals
                            ("1")) {
                        ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).set(k, 1);
                        leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                        optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                        leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                    }

                    // Each option row gets its own listener, and each is given singleSize as the
                    // completion slot index.
                    view.setOnClickListener(new SingleChoiceListener(this, helper, singleSize));

                    RadioGroup radioGroup = helper.getView(R.id.quetion_choice_group);

                    radioGroup.addView(view, layoutParams);
                }
                ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(page) != null
                        && userAnswers.get(page).size() > 0 ? ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(singleSize) : 0);

                break;
            case 2:
                //多选题
                helper.setText(R.id.title_type, "我是多选题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                // Same slot layout as single choice: multiSize option slots, then the completion
                // slot at index multiSize.
                int multiSize = item.getOptions().size();
                final ArrayList<String> multiOptions = item.getOptions();
                ((RadioGroup) helper.getView(R.id.quetion_choice_group2)).removeAllViews();

                for (int k = 0; k < multiSize; k++) {
                    View view = createMultiChoiceView(multiOptions.get(k), k);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                            .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    view.setTag(k);
                    ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(0);

                    if (userAnswers.get(page) != null && userAnswers.get(page).size() > 0 &&
                            ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).toString().equals
                                    ("1")) {
                        ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).set(k, 1);
                        // Marked selected so that the first tap on a restored option runs
                        // MultiChoiceListener's untick path.
                        view.setSelected(true);
                        multiLeftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                        multiOptionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                        multiLeftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                    }

                    view.setOnClickListener(new MultiChoiceListener(this, helper, multiSize));

                    RadioGroup radioGroup = helper.getView(R.id.quetion_choice_group2);

                    radioGroup.addView(view, layoutParams);
                }
                ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(page) != null
                        && userAnswers.get(page).size() > 0 ? ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(multiSize) : 0);

                break;
            case 3:
                //填空题
                helper.setText(R.id.title_type, "我是填空题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                final ArrayList<String> fillOptions = item.getOptions();
                ((RadioGroup) helper.getView(R.id.quetion_fill_group)).removeAllViews();
                item.getAnswers();
                // With null options no slots are added, so this question's list stays empty and
                // updateCompletion counts it as unfinished.
                if (fillOptions != null) {
                    int fillSize = fillOptions.size();
                    for (int k = 0; k < fillSize; k++) {
                        View view = createFillView(fillOptions.get(k), k);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        view.setTag(k);
                        ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(0);

                        // Fill slots hold the saved text itself, not 0 or 1. A blank saved empty (the
                        // number 0) keeps its 0 and an empty field.
                        if (userAnswers.get(page) != null && userAnswers.get(page).size() > 0
                                && !((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).equals(0)) {
                            ((ArrayList) questionStates.get(helper.getLayoutPosition() -
                                    1)).set(k, ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).toString());
                            // The text is restored before the watcher is added below, so the
                            // restore does not reach the watcher.
                            fillEditText.setText(((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k)
                                    .toString());
                            // Puts the cursor after the restored text, at 5 for a five-character
                            // answer.
                            fillEditText.setSelection(((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k)
                                    .toString().length());
                        }

                        RadioGroup radioGroup = helper.getView(R.id.quetion_fill_group);

                        radioGroup.addView(view, layoutParams);
                        // The watcher goes on the field of the row just built, together with the
                        // row view and fillSize, the completion slot index.
                        fillEditText.addTextChangedListener(new MaterialBlankWatcher(this, helper, view, fillSize));
                    }
                    ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(page) != null
                            && userAnswers.get(page).size() > 0 ? ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(fillSize) : 0);
                }

                break;
            case 4:
                //判断题
                helper.setText(R.id.title_type, "我是判断题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                final ArrayList<String> judgeOptions = item.getOptions();
                ((RadioGroup) helper.getView(R.id.quetion_judge_group)).removeAllViews();
                item.getAnswers();
                item.getOptions();
                // Same null-options rule as the fill case: no slots and an unfinished question.
                if (judgeOptions != null) {
                    int judgeSize = judgeOptions.size();
                    for (int k = 0; k < judgeSize; k++) {
                        View view = createJudgeView(judgeOptions.get(k), k);

                        ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(0);

                        // Restores a chosen true/false option by coloring the row that
                        // createJudgeView just built.
                        if (userAnswers.get(page) != null && userAnswers.get(page).size() > 0 &&
                                ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).toString().equals
                                        ("1")) {
                            ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).set(k, 1);
                            judgeTv.setBackgroundResource(R.drawable.shape_examoption_green);
                            judgeTv.setTextColor(Color.parseColor("#ffffff"));
                        }

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Tagged with k like the other choice rows. MaterialJudgeClickListener
                        // receives judgeSize as the completion slot index.
                        view.setTag(k);
                        RadioGroup radioGroup = helper.getView(R.id.quetion_judge_group);

                        radioGroup.addView(view, layoutParams);
                        view.setOnClickListener(new MaterialJudgeClickListener(this, helper,
                                judgeSize));

                    }
                    ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(page) != null
                            && userAnswers.get(page).size() > 0 ? ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(judgeSize) : 0);
                }
                break;
            case 5:
                //简答题
                helper.setText(R.id.title_type, "我是简答题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                final ArrayList<String> essayOptions = item.getOptions();
                ((RadioGroup) helper.getView(R.id.quetion_answer_group)).removeAllViews();
                item.getAnswers();
                if (essayOptions != null) {
                    int answerSize = essayOptions.size();
                    for (int k = 0; k < answerSize; k++) {
                        View view = createAnswerView(essayOptions.get(k), k);


                        // Essay slots start as an empty string rather than 0, and a restored slot
                        // holds the saved text.
                        view.setTag(k);
                        ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add("");

                        // A saved value is restored whenever its text form is non-empty.
                        if (userAnswers.get(page) != null && userAnswers.get(page).size() > 0 && !TextUtils
                                .isEmpty(((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() -
                                        1)).get(k).toString())) {
                            ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).set(k, ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(k).toString());
                            answerEditText.setText(((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition()
                                    - 1)).get(k).toString());
                            answerEditText.setSelection(((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() -
                                    1)).get(k).toString().length());
                        }

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        RadioGroup radioGroup = helper.getView(R.id.quetion_answer_group);
                        radioGroup.addView(view, layoutParams);
                        // Added after the text is restored, as in the fill case, with answerSize
                        // as the completion slot index.
                        answerEditText.addTextChangedListener(new MaterialFillWatcher(this, view, helper, answerSize));

                    }
                    ((ArrayList) questionStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(page) != null
                            && userAnswers.get(page).size() > 0 ? ((ArrayList) userAnswers.get(page).get(helper.getLayoutPosition() - 1)).get(answerSize) : 0);
                }
                break;

        }
        // A row bound again appends its slots a second time; the first ones, which hold the
        // answers so far and which the restore above reads, are kept.
        if (bound > 0 && states.size() == 2 * bound) {
            states.subList(bound, states.size()).clear();
        }
    }

    /**
     * Sets the trailing flag to 0 at the first question that has no slots (not bound yet) or whose
     * last slot reads "0", and otherwise to 1. Comparing via toString treats Integer 0 and String
     * "0" alike. Example: [[1,0,1],[0,1,1],0] becomes flag 1. With no questions, the flag is left
     * unchanged.
     */
    final void updateCompletion() {
        // Stops one short of the end so the trailing flag is not read as a question.
        for (int i = 0; i < questionStates.size() - 1; i++) {
            ArrayList<Object> list = ((ArrayList<Object>) questionStates.get(i));
            if (list.isEmpty() || list.get(list.size() - 1).toString().equals("0")) {
                questionStates.set(questionStates.size() - 1, 0);
                return;
            } else {
                questionStates.set(questionStates.size() - 1, 1);
            }
        }
    }

    /**
     * Inflates one single-choice row without a parent and points the single-choice fields at it.
     * The label comes from optionLabels at k, so k must be a valid index there; the third option
     * uses optionLabels[2].
     */
    private View createRadioView(String data, int k) {
        View radioView = LayoutInflater.from(mContext).inflate(R.layout.layout_radio_item, null);
        leftRadioTv = radioView.findViewById(R.id.left_radio_tv);
        radioTv = radioView.findViewById(R.id.radio_tv);
        optionBLayout = radioView.findViewById(R.id.option_b_rl);

        radioTv.setText(data);
        leftRadioTv.setText(BaseHomeworkQuestionWidget.optionLabels[k]);
        return radioView;
    }

    /**
     * Like createRadioView, but sets the multiple-choice fields, so the two question types keep
     * separate references.
     */
    private View createMultiChoiceView(String data, int k) {
        View radioView = LayoutInflater.from(mContext).inflate(R.layout.layout_radio_item, null);
        multiLeftRadioTv = radioView.findViewById(R.id.left_radio_tv);
        multiRadioTv = radioView.findViewById(R.id.radio_tv);
        multiOptionBLayout = radioView.findViewById(R.id.option_b_rl);

        multiRadioTv.setText(data);
        multiLeftRadioTv.setText(BaseHomeworkQuestionWidget.optionLabels[k]);
        return radioView;
    }

    /**
     * Inflates an essay row and points answerEditText at its field, so convert can restore text
     * into it and attach a watcher.
     */
    private View createAnswerView(String data, int k) {
        View answerView = LayoutInflater.from(mContext).inflate(R.layout.layout_answer_item, null);
        answerEditText = answerView.findViewById(R.id.answer_et);
        return answerView;
    }

    /**
     * Inflates a fill-in row and points fillEditText at its field, which convert uses in the same
     * way.
     */
    private View createFillView(String data, int k) {
        View fillView = LayoutInflater.from(mContext).inflate(R.layout.layout_fill_item, null);
        fillEditText = fillView.findViewById(R.id.fill_et);
        return fillView;
    }

    /**
     * Inflates a true/false row, shows the option text, and keeps its text view in judgeTv for
     * styling a restored choice.
     */
    private View createJudgeView(String data, int k) {
        View judgeView = LayoutInflater.from(mContext).inflate(R.layout.layout_judge_item, null);
        judgeTv = judgeView.findViewById(R.id.judge_tv);

        judgeTv.setText(data);
        return judgeView;
    }

}
