/*
 * Shows the questions of one material group as a multi-type list, picking a layout for each
 * question type (single choice, multiple choice, fill-in, true/false, essay) and keeping every
 * question's answer in answerStates. Each row owns a state list of per-option flags or per-field
 * strings followed by a status slot, and answerStates ends with one extra slot for the whole
 * group. While answering, convert builds the option views, restores saved answers from userAnswers
 * and attaches click listeners or text watchers. After setShowAnalysis(true) and a rebind, convert
 * instead reuses those views, writes a result status of 2 or 3 into each row, recomputes the group
 * slot with refreshAnswerState and posts the whole answerStates list on the EventBus. The
 * option-view fields are scratch values that each create...View call sets and convert reads right
 * after.
 */
package com.alratix.exercise.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.exercise.model.ExerciseQuestionBean;
import com.alratix.exercise.view.BaseHomeworkQuestionWidget;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseMaterialAdapter extends BaseMultiItemQuickAdapter<ExerciseQuestionBean, BaseViewHolder> {
    /**
     * These option-view fields point at the views of the option inflated last. Each create...View
     * call overwrites them, and convert styles them right after that call and before the next
     * option is made, so a restored pick colors the option it belongs to.
     */
    private TextView leftMoreRadioTv;
    private TextView moreRadioTv;
    TextView leftRadioTv;
    TextView radioTv;
    private TextView judgeTv;
    private EditText fillEditText;
    EditText answerEditText;
    private RelativeLayout chooseOptionLayout;
    RelativeLayout optionBLayout;
    /**
     * answerCount and fillCount are shared by all rows and keep the count of the essay or fill
     * question bound last. The normal branches use them to build the state list.
     */
    int answerCount;
    int fillCount;
    /**
     * Holds one state list per question in data order, then a final Integer slot for the whole
     * group that refreshAnswerState keeps up to date. The same list object is what gets posted on
     * the EventBus after grading.
     */
    public ArrayList<Object> answerStates;
    /**
     * Saved answers, indexed first by groupIndex and then by question index. Each saved entry has
     * the same layout as a state list: flags or strings, then the status at index option count. A
     * null or empty group means nothing is restored, and every slot starts at 0 or "".
     */
    private ArrayList<ArrayList<Object>> userAnswers;
    private int groupIndex;

    /**
     * Each pass of the constructor loop points this at the list it just made, so afterwards it
     * refers to the last question's state list.
     */
    public ArrayList<Object> currentAnswerState;
    /**
     * False while answering. When true, convert skips building views and works on the views and
     * state left by an earlier bind of the same row.
     */
    private boolean showAnalysis = false;

    /**
     * Creates one empty state list per question and registers a layout for each question type
     * found; types other than 1 to 5 get no layout. The lists are filled in convert, so
     * answerStates has data.size() + 1 entries from the start.
     */
    public ExerciseMaterialAdapter(List<ExerciseQuestionBean> data, ArrayList<ArrayList<Object>> userAnswers, int groupIndex) {
        super(data);
        this.userAnswers = userAnswers;//所有材料的答案集合
        this.groupIndex = groupIndex;//材料题的哪个材料
        answerStates = new ArrayList<>();
        // A later question of a type already seen registers the same layout id again for that
        // type.
        for (int i = 0; i < data.size(); i++) {
            currentAnswerState = new ArrayList<>();
            answerStates.add(currentAnswerState);
            if (data.get(i).getItemType() == 1) {
                //单选题
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_singlechoice);
            } else if (data.get(i).getItemType() == 2) {
                //多选题
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_choice);
            } else if (data.get(i).getItemType() == 3) {
                //填空题
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_fill);
            } else if (data.get(i).getItemType() == 4) {
                //判断题
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_judge);
            } else if (data.get(i).getItemType() == 5) {
                //简答题
                addItemType(data.get(i).getItemType(), R.layout.item_pager_homework_question_answer);
            }
        }
        //最后一位是整个材料题的状态
        answerStates.add(0);
    }

    /***********************************************************************
     * 事务逻辑
     ********************************************************************/
    private View createFillView(String title, int position) {
        // Inflates one blank and leaves its EditText in fillEditText, which convert fills and
        // watches right after the call.
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_fill_item, null);
        fillEditText = optionView.findViewById(R.id.fill_et);
        return optionView;
    }

    private View createJudgeView(String option, int i) {
        // Inflates one true/false choice, labels it with the option text and keeps its TextView in
        // judgeTv, so convert can color it when a saved pick is restored.
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_judge_item, null);
        judgeTv = optionView.findViewById(R.id.judge_tv);
        judgeTv.setText(option);
        return optionView;
    }

    private View createRadioView(String title, int position) {
        // position indexes optionLabels for the letter shown beside the option text, so a question
        // must not have more options than that array holds.
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_radio_item, null);
        leftRadioTv = optionView.findViewById(R.id.left_radio_tv);
        radioTv = optionView.findViewById(R.id.radio_tv);
        optionBLayout = optionView.findViewById(R.id.option_b_rl);
        radioTv.setText(title);
        leftRadioTv.setText(BaseHomeworkQuestionWidget.optionLabels[position]);
        return optionView;
    }

    private View createChooseView(String title, int position) {
        // Works like createRadioView but for multiple-choice rows, pointing leftMoreRadioTv,
        // moreRadioTv and chooseOptionLayout into the new option.
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_item, null);
        leftMoreRadioTv = optionView.findViewById(R.id.left_more_radio_tv);
        moreRadioTv = optionView.findViewById(R.id.more_radio_tv);
        chooseOptionLayout = optionView.findViewById(R.id.option_b_rl);
        moreRadioTv.setText(title);
        leftMoreRadioTv.setText(BaseHomeworkQuestionWidget.optionLabels[position]);
        return optionView;
    }

    private void resetJudgeOptions(BaseViewHolder helper) {
        // Deselects and disables every true/false choice before grading, so the shown choices no
        // longer take clicks while the analysis is visible.
        for (int i = 0; i < ((RadioGroup) helper.getView(R.id.quetion_judge_group)).getChildCount(); i++) {
            View view = ((RadioGroup) helper.getView(R.id.quetion_judge_group)).getChildAt(i);
            view.setSelected(false);
            view.setEnabled(false);
        }
    }

    /**
     * 是否显示解析
     *
     * @param showAnalysis
     */
    public void setShowAnalysis(boolean showAnalysis) {
        // Only changes how convert behaves, so rows show the analysis once they are bound again.
        this.showAnalysis = showAnalysis;
    }

    /**
     * 根据不同的题型展示不同的选项样式
     *
     * @param helper 题型对应的布局
     * @param item   题目的数据及答案的数据
     */

    @Override
    protected void convert(final BaseViewHolder helper, final ExerciseQuestionBean item) {
        ArrayList<String> options;
        ArrayList answers;
        // The layout position is shifted down by one to index answerStates, so layout position 1
        // reads the first question's list. bound records that list's size before this bind appends
        // anything.
        ArrayList<Object> states = (ArrayList<Object>) answerStates.get(helper.getLayoutPosition() - 1);
        int bound = states.size();
        // In each case, option views are built only when showAnalysis is false and grading happens
        // only when it is true. The analysis therefore depends on an earlier answering bind of the
        // same row.
        switch (item.getItemType()) {
            case 1:
                //单选题
                helper.setText(R.id.title_type, "我是单选题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                // After the loop the state list holds size flags of 0 or 1, then the status slot
                // at index size (the saved one when a saved answer is restored). Example: 4 options
                // with the second one picked and saved gives [0, 1, 0, 0, 1].
                int size = item.getOptions().size();
                options = item.getOptions();
                answers = item.getAnswers();
                RadioGroup radioGroup = helper.getView(R.id.quetion_choice_group);
                // Old option views are removed first, so a rebind shows each option once even
                // though the state list grows.
                if (!showAnalysis) {
                    radioGroup.removeAllViews();
                    for (int i = 0; i < size; i++) {
                        // The flag for option i is appended before the saved value is checked, so
                        // set(i, 1) always has a slot to write to.
                        View optionView = createRadioView(options.get(i), i);
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup
                                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        optionView.setTag(i);//给每个view设置一个唯一tag
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(0);
                        // Saved answers are used only when the group has entries. A saved "1" for
                        // this option sets its flag and colors it green through the fields that
                        // createRadioView just set.
                        if (userAnswers.get(groupIndex) != null && userAnswers.get(groupIndex).size() > 0) {
                            if (((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString().equals("1")) {
                                ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(i, 1);
                                leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                                optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                                leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        // The listener gets the adapter, the holder and the option count; size is
                        // also the index of this row's status slot.
                        optionView.setOnClickListener(new ChoiceOptionClickListener(this, helper, size));
                        radioGroup.addView(optionView, llp);
                    }
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(groupIndex) != null
                            && userAnswers.get(groupIndex).size() > 0 ? ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(size) : 0);
                }
                // A picked option's flag comes before the status slot, so indexOf(1) below finds
                // the option and not a status of 1.
                if (showAnalysis) {
                    // The options were built in answering mode, so here they are only deselected,
                    // disabled and recolored; nothing is rebuilt.
                    resetRadioOptions(helper);
                    helper.getView(R.id.ll_question_analysis).setVisibility(View.VISIBLE);
                    //判断是否作了答案#哪一项是对的
                    if (!((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).toString().contains("1")) {
                        ((TextView) helper.getView(R.id.answer_tv)).setText("正确答案：" + answers.get(0));
                    } else {
                        // The picked letter is optionLabels at the index of the first 1, and it is
                        // compared with answers[0]. Example: flags [0, 0, 1, 0] pick
                        // optionLabels[2]. If answers[0] is that label, the status at index 4
                        // becomes 2; otherwise it becomes 3 and the red and green marks below are
                        // drawn.
                        if (answers.get(0).equals(BaseHomeworkQuestionWidget.optionLabels[((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).indexOf(1)])) {
                            ((TextView) helper.getView(R.id.answer_tv)).setText("正确");
                            ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(size, 2);
                        } else {
                            ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(size, 3);
                            ((TextView) helper.getView(R.id.answer_tv)).setText("错误！正确答案：" + answers.get(0));
                            // The picked option turns red. The right option is then found by the
                            // position of answers[0] inside optionLabels and turned green, so a
                            // wrong answer shows both.
                            View optionView = ((RadioGroup) helper.getView(R.id.quetion_choice_group)).getChildAt((int) ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).indexOf(1));
                            TextView leftRadioTv = optionView.findViewById(R.id.left_radio_tv);
                            RelativeLayout optionBLayout = optionView.findViewById(R.id.option_b_rl);
                            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_red);
                            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_red);
                            leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                            //正确选项无论错误还是正确都展示为正确答案样式
                            View view = ((RadioGroup) helper.getView(R.id.quetion_choice_group)).getChildAt(Arrays.asList(BaseHomeworkQuestionWidget.optionLabels).indexOf(answers.get(0)));
                            leftRadioTv = view.findViewById(R.id.left_radio_tv);
                            optionBLayout = view.findViewById(R.id.option_b_rl);
                            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                            leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    // refreshAnswerState runs before the post, so the posted list already carries
                    // the new group status along with this row's result.
                    answerStates.set(helper.getLayoutPosition() - 1, (ArrayList) answerStates.get(helper.getLayoutPosition() - 1));
                    refreshAnswerState();
                    EventBus.getDefault().post(new EventMessage<>(answerStates, 9005));
                }
                break;
            case 2:
                ArrayList choiceOptions;
                //多选題
                helper.setText(R.id.title_type, "我是多选题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                // The local size is reused from the single-choice case and here holds the
                // multiple-choice option count, which is also the status slot index.
                size = item.getOptions().size();
                choiceOptions = item.getOptions();
                answers = item.getAnswers();
                RadioGroup multiple_radio_group = helper.getView(R.id.quetion_choice_group2);
                // Building mirrors the single-choice case: one flag per option, a restore from the
                // saved entry, then the status slot at index size.
                if (!showAnalysis) {
                    multiple_radio_group.removeAllViews();
                    for (int i = 0; i < size; i++) {
                        View moreOptionView = createChooseView((String) choiceOptions.get(i), i);
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup
                                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        moreOptionView.setTag(i);//给每个view设置一个唯一tag
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(0);
                        if (userAnswers.get(groupIndex) != null && userAnswers.get(groupIndex).size() > 0) {
                            if (((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString().equals("1")) {
                                ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(i, 1);
                                // Unlike the single-choice case, a restored pick also marks the
                                // option view as selected, besides giving it the green colors.
                                moreOptionView.setSelected(true);
                                leftMoreRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                                chooseOptionLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                                leftMoreRadioTv.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        moreOptionView.setOnClickListener(new MoreChoiceOptionClickListener(this, helper, size));
                        multiple_radio_group.addView(moreOptionView, llp);
                    }
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(groupIndex) != null
                            && userAnswers.get(groupIndex).size() > 0 ? ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(size) : 0);
                }
                if (showAnalysis) {

                    // Choices are disabled first, so the colors set below cannot be changed by
                    // further taps.
                    resetChoiceOptions(helper);
                    helper.getView(R.id.ll_question_analysis).setVisibility(View.VISIBLE);
                    //判断是否作了答案#哪几项是对的
                    //创建字母的集合
                    ArrayList letterList = new ArrayList();
                    //先删除掉状态值 防止干扰结果
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).remove(size);
                    // The status slot was removed by index just above, so only option flags are
                    // scanned. Example: [1, 0, 1, 0, s] becomes [1, 0, 1, 0], and the loop
                    // collects optionLabels[0] and optionLabels[2] in that order.
                    for (int count = 0; count < ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).size(); count++) {
                        //挑出state值是1的状态，下标和已知字母集合进行匹配，得到字母答案集合
                        if (((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).get(count).toString().equals("1")) {
                            letterList.add(BaseHomeworkQuestionWidget.optionLabels[count]);
                        }
                    }
                    // With no flag set, only the right letters are shown, joined with no
                    // separator. Otherwise letterList must equal answers element by element and in
                    // the same order; the status is then inserted back at index size as 2 or 3.
                    if (!((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).toString().contains("1")) {
                        ((TextView) helper.getView(R.id.answer_tv)).setText("正确答案：" + TextUtils.join("", answers));
                    } else if (letterList.equals(answers)) {
                        ((TextView) helper.getView(R.id.answer_tv)).setText("正确!");
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(size, 2);//正确
                    } else {
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(size, 3);//错误
                        ((TextView) helper.getView(R.id.answer_tv)).setText("错误！正确答案：" + TextUtils.join("", answers));
                        // Every picked option turns red first. The loop below then paints each
                        // correct option green, so a right pick ends green and a wrong pick stays
                        // red.
                        for (int k = 0; k < ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).size(); k++) {
                            if (((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).get(k).toString().equals("1")) {
                                View moreOptionView = ((RadioGroup) helper.getView(R.id.quetion_choice_group2)).getChildAt(k);
                                TextView leftMoreRadioTv = moreOptionView.findViewById(R.id.left_more_radio_tv);
                                RelativeLayout chooseOptionLayout = moreOptionView.findViewById(R.id.option_b_rl);
                                leftMoreRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_red);
                                chooseOptionLayout.setBackgroundResource(R.drawable.shape_exam_option_red);
                                leftMoreRadioTv.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        // Each answer letter is located by its index in optionLabels, which
                        // matches the order of the children built from the options.
                        for (int j = 0; j < answers.size(); j++) {
                            //正确选项无论错误还是正确都展示为正确答案样式
                            View moreOptionView = ((RadioGroup) helper.getView(R.id.quetion_choice_group2)).getChildAt(Arrays.asList(BaseHomeworkQuestionWidget.optionLabels).indexOf(answers.get(j)));
                            TextView leftMoreRadioTv = moreOptionView.findViewById(R.id.left_more_radio_tv);
                            RelativeLayout chooseOptionLayout = moreOptionView.findViewById(R.id.option_b_rl);
                            leftMoreRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                            chooseOptionLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                            leftMoreRadioTv.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    // The group slot is recomputed before posting, as in the single-choice case.
                    answerStates.set(helper.getLayoutPosition() - 1, (ArrayList) answerStates.get(helper.getLayoutPosition() - 1));
                    refreshAnswerState();
                    EventBus.getDefault().post(new EventMessage<>(answerStates, 9005));
                }
                break;
            case 3:
                ArrayList fillOptions;//填空题
                helper.setText(R.id.title_type, "我是填空题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                fillOptions = item.getOptions();
                ArrayList fillAnswers = item.getAnswers();
                RadioGroup fill_radio_group = helper.getView(R.id.quetion_fill_group);
                // When the question has no options list, no blank and no status slot are built.
                if (!showAnalysis && fillOptions != null) {
                    // The state list holds one string per blank, then a status of 0. Saved answers
                    // are copied into both the state list and the field, and the cursor is moved
                    // to the end; the saved status comes back with them.
                    fill_radio_group.removeAllViews();
                    // fillCount is stored so the status lookup after the loop reads index
                    // fillCount of the saved entry.
                    fillCount = fillOptions.size();
                    for (int i = 0; i < fillCount; i++) {
                        View fillOptionView = createFillView((String) fillOptions.get(i), i);
                        fillOptionView.setTag(i);//给每个view设置一个唯一tag
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add("");
                        if (userAnswers.get(groupIndex) != null && userAnswers.get(groupIndex).size() > 0) {
                            ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(i, ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString());
                            // The saved text is written before the watcher is attached a few lines
                            // below, so restoring it does not trigger FillBlankTextWatcher.
                            fillEditText.setText(((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString());
                            fillEditText.setSelection(((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString().length());
                        }
                        LinearLayout.LayoutParams fllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        fill_radio_group.addView(fillOptionView, fllp);
                        // Each watcher is tied to its own blank's view, whose tag holds the blank
                        // index.
                        fillEditText.addTextChangedListener(new FillBlankTextWatcher(this, helper, fillOptionView));
                    }
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(groupIndex) != null
                            && userAnswers.get(groupIndex).size() > 0 ? ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(fillCount) : 0);
                }
                // Input is not compared here: the status slot (last entry) always becomes 2, and
                // answers[0] is shown.
                if (showAnalysis) {
                    // The blanks are not disabled or recolored; only the analysis panel and the
                    // first answer are shown.
                    helper.getView(R.id.ll_question_analysis).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.answer_tv)).setText("正确答案：" + (String) fillAnswers.get(0));
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).size() - 1, 2);
                    // With a status of 2, refreshAnswerState counts this row as answered and never
                    // as wrong.
                    answerStates.set(helper.getLayoutPosition() - 1, (ArrayList) answerStates.get(helper.getLayoutPosition() - 1));
                    refreshAnswerState();
                    EventBus.getDefault().post(new EventMessage<>(answerStates, 9005));
                }
                break;
            case 4:
                //判断题
                ArrayList judgeOptions;
                helper.setText(R.id.title_type, "我是判断题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                judgeOptions = item.getOptions();
                ArrayList judgeAnswers = item.getAnswers();
                ArrayList judge = item.getOptions();
                // numBtn is the number of true/false choices and also the index of the row's
                // status slot.
                int numBtn = judgeOptions.size();//btn的个数
                RadioGroup judgeGroup = helper.getView(R.id.quetion_judge_group);
                // Choices are rebuilt only in answering mode and only when the options list is
                // present.
                if (!showAnalysis && judgeOptions != null) {
                    judgeGroup.removeAllViews();
                    for (int i = 0; i < numBtn; i++) {
                        View judgeOptionView = createJudgeView((String) judgeOptions.get(i), i);
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(0);
                        if (userAnswers.get(groupIndex) != null && userAnswers.get(groupIndex).size() > 0) {
                            // A saved "1" colors the choice green through judgeTv, which
                            // createJudgeView just set for this choice.
                            if (((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString().equals("1")) {
                                ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(i, 1);
                                judgeTv.setBackgroundResource(R.drawable.shape_examoption_green);
                                judgeTv.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup
                                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        judgeOptionView.setTag(i);//给每个view设置一个唯一tag
                        judgeGroup.addView(judgeOptionView, llp);
                        // The listener is given numBtn so it can reach the status slot that
                        // follows the choice flags.
                        judgeOptionView.setOnClickListener(new JudgeOptionClickListener(this, helper, numBtn));
                    }
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(userAnswers.get(groupIndex) != null
                            && userAnswers.get(groupIndex).size() > 0 ? ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(numBtn) : 0);
                }
                if (showAnalysis) {
                    //判断||选中的答案是judgeoption的下标为1|正确的答案字母===选中下标对应的集合字母

                    resetJudgeOptions(helper);
                    // A state list with no "1" in its text counts as unanswered, and then only the
                    // right answer is shown.
                    helper.getView(R.id.ll_question_analysis).setVisibility(View.VISIBLE);
                    if (!((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).toString().contains("1")) {
                        ((TextView) helper.getView(R.id.answer_tv)).setText("正确答案：" + (String) judgeAnswers.get(0));
                    } else {
                        // Unlike the lettered cases, this check compares answers[0] with the
                        // option text at the picked index, not with a label. Example: flags [0, 1]
                        // pick judge.get(1); if that text equals answers[0], the status at numBtn
                        // = 2 becomes 2, otherwise 3.
                        if (((String) judgeAnswers.get(0)).equals(judge.get(((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).indexOf(1)))) {
                            ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(numBtn, 2);
                            ((TextView) helper.getView(R.id.answer_tv)).setText("正确");
                        } else {
                            ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(numBtn, 3);
                            ((TextView) helper.getView(R.id.answer_tv)).setText("错误！正确答案：" + judgeAnswers.get(0));
                            // The picked choice turns red, and the choice whose text equals
                            // answers[0] is then found by its position in the options and turned
                            // green.
                            View view = ((RadioGroup) helper.getView(R.id.quetion_judge_group)).getChildAt((int) ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).indexOf(1));
                            TextView judgeTv = view.findViewById(R.id.judge_tv);
                            judgeTv.setBackgroundResource(R.drawable.bg_ff4936_20dp);
                            judgeTv.setTextColor(Color.parseColor("#ffffff"));
                            view = ((RadioGroup) helper.getView(R.id.quetion_judge_group)).getChildAt(judge.indexOf(judgeAnswers.get(0)));
                            judgeTv = view.findViewById(R.id.judge_tv);
                            judgeTv.setBackgroundResource(R.drawable.shape_examoption_green);
                            judgeTv.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    // As in the other cases, the group slot is refreshed before answerStates is
                    // posted.
                    answerStates.set(helper.getLayoutPosition() - 1, (ArrayList) answerStates.get(helper.getLayoutPosition() - 1));
                    refreshAnswerState();
                    EventBus.getDefault().post(new EventMessage<>(answerStates, 9005));
                }
                break;
            case 5:
                //简答题
                helper.setText(R.id.title_type, "我是简答题");
                helper.setText(R.id.question_stem, item.getQuestionStem());
                options = item.getOptions();
                answers = item.getAnswers();
                LinearLayout.LayoutParams llp;
                RadioGroup answerRadioGroup = helper.getView(R.id.quetion_answer_group);
                // The state list holds one string per field, then the status at answerCount. Saved
                // non-empty text is restored into both the field and the state list.
                if (!showAnalysis && options != null) {
                    // When the options list is null nothing is built, and no status slot is added
                    // for this row.
                    answerRadioGroup.removeAllViews();
                    // answerCount is stored in the shared field so the status lookup after the
                    // loop reads index answerCount of the saved entry.
                    answerCount = options.size();
                    // The status is inserted at index answerCount rather than appended. On the
                    // first bind that index is the end of the list. On a rebind it lands just
                    // ahead of the earlier status, so the trim at the end of convert keeps the
                    // fields and the newly read status.
                    for (int i = 0; i < answerCount; i++) {
                        // createAnswerView leaves this field's EditText in answerEditText for the
                        // restore below.
                        View answerOptionView = createAnswerView(options.get(i), i);
                        answerOptionView.setTag(i);//给每个view设置一个唯一tag
                        ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add("");
                        if (userAnswers.get(groupIndex) != null && userAnswers.get(groupIndex).size() > 0) {
                            // Empty saved text is skipped, so its slot keeps "" and the field
                            // stays blank.
                            if (!TextUtils.isEmpty(((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString())) {
                                ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(i, ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString());
                                answerEditText.setText(((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString());
                                answerEditText.setSelection(((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(i).toString().length());
                            }
                        }
                        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        answerRadioGroup.addView(answerOptionView, llp);
                        // The watcher is attached after any restored text, so setText above does
                        // not reach it; it gets this field's view and the holder.
                        answerEditText.addTextChangedListener(new EssayTextWatcher(this, answerOptionView, helper));
                    }
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).add(answerCount, userAnswers.get(groupIndex) != null
                            && userAnswers.get(groupIndex).size() > 0 ? ((ArrayList) userAnswers.get(groupIndex).get(helper.getLayoutPosition() - 1)).get(answerCount) : 0);
                }
                // Input is not compared here; the status slot (last entry) always becomes 2.
                if (showAnalysis) {
                    // As with fill-in rows, the fields are not disabled and the input is not
                    // compared; only the first answer is displayed.
                    helper.getView(R.id.ll_question_analysis).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.answer_tv)).setText("正确答案：" + (String) answers.get(0));
                    ((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).set(((ArrayList) answerStates.get(helper.getLayoutPosition() - 1)).size() - 1, 2);
                    // The group slot is recomputed and the whole list posted, the same as in the
                    // other cases.
                    answerStates.set(helper.getLayoutPosition() - 1, (ArrayList) answerStates.get(helper.getLayoutPosition() - 1));
                    refreshAnswerState();
                    EventBus.getDefault().post(new EventMessage<>(answerStates, 9005));
                }
                break;
            default:
                break;
        }
        // A row bound again appends its slots a second time; the first ones, which hold the
        // answers so far and which the restore above reads, are kept.
        if (bound > 0 && states.size() == 2 * bound) {
            // Example: a four-option single-choice row first gets 5 slots. Binding it again
            // appends 5 more, making 10 = 2 × 5, and the extra 5 are cut so the list is back to 5.
            // Analysis binds do not double the size, so they are not trimmed.
            states.subList(bound, states.size()).clear();
        }
    }

    private void resetChoiceOptions(BaseViewHolder helper) {
        // Deselects and disables every multiple-choice option before grading, like the true/false
        // and single-choice resets.
        for (int i = 0; i < ((RadioGroup) helper.getView(R.id.quetion_choice_group2)).getChildCount(); i++) {
            View view = ((RadioGroup) helper.getView(R.id.quetion_choice_group2)).getChildAt(i);
            view.setSelected(false);
            view.setEnabled(false);
        }
    }

    final void refreshAnswerState() {
        // Walks every row list but not the group slot at the end, reading each row's last entry.
        // The first 3 sets the group to 3 and the first 0 sets it to 0, both stopping the walk; if
        // neither is met, the group becomes 1. Example: [2, 3, 0] gives 3, [2, 0, 3] gives 0, and
        // [2, 2] gives 1. With no questions the loop does not run and the slot keeps its value.
        for (int i = 0; i < answerStates.size() - 1; i++) {
            ArrayList tempAnswer = (ArrayList) answerStates.get(i);
            if (tempAnswer.get(tempAnswer.size() - 1).toString().equals("3")) {
                answerStates.set(answerStates.size() - 1, 3);
                break;
            } else {
                if (tempAnswer.get(tempAnswer.size() - 1).toString().equals("0")) {
                    answerStates.set(answerStates.size() - 1, 0);
                    break;
                } else {
                    answerStates.set(answerStates.size() - 1, 1);
                }
            }
        }
    }

    private View createAnswerView(String option, int position) {
        // Inflates one essay field and leaves its EditText in answerEditText, which convert fills
        // and watches right after the call.
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_answer_item, null);
        answerEditText = optionView.findViewById(R.id.answer_et);
        return optionView;
    }

    private void resetRadioOptions(BaseViewHolder helper) {
        // Deselects and disables every single-choice option so the analysis colors stay fixed.
        for (int i = 0; i < ((RadioGroup) helper.getView(R.id.quetion_choice_group)).getChildCount(); i++) {
            View view = ((RadioGroup) helper.getView(R.id.quetion_choice_group)).getChildAt(i);
            view.setSelected(false);
            view.setEnabled(false);
        }
    }
}
