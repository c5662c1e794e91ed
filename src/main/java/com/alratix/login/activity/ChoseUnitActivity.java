/*
 * Lets the user search for a unit by keyword, pick one, and go on to a registration screen chosen
 * by the unit's province. Each edit of the search field sends the text to
 * ChoseUnitPresenter.choseUnit, and the results come back through getresult, which lists one row
 * per unit with the typed text coloured. Tapping a row records the unit and, for a nonzero id,
 * asks the presenter for its province; judgeUserisHeBeiSuccess then stores provinceId and sets
 * isIntent. The Next button reads isIntent, danweiId, isChooseUnit and provinceId to pick one of
 * three registration activities. For a signed-in user, initView relabels the screen for changing
 * the unit and runs the province lookup with id 0 straight away.
 */
package com.alratix.login.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.IsHeBeiModel;
import com.alratix.common.model.UnitModel;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.Utils;
import com.alratix.databinding.ActivityChoseUnitBinding;
import com.alratix.login.presenter.ChoseUnitPresenter;
import com.alratix.login.view.ChoseUnitView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChoseUnitActivity extends BaseActivity<ChoseUnitView,ChoseUnitPresenter> implements ChoseUnitView {

    ActivityChoseUnitBinding binding;
    private Bundle bundle;
    /**
     * Stays 0 until a lookup succeeds, and 0 sends Next to RegisterActivity.
     */
    private int provinceId;
    /**
     * Becomes 1 once a result row is tapped and is passed on to the next screen under
     * "isChooseUnit".
     */
    private int isChooseUnit = 0;
    /**
     * Gate for the Next button; set true by a successful province lookup or by tapping a unit
     * whose id is 0.
     */
    private boolean isIntent;

    protected int getLayoutID() {
        return R.layout.activity_chose_unit;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout is set through data binding, and setClick(this) hands the binding this
        // activity so its clicks reach onClick.
        binding = DataBindingUtil.setContentView(activity,getLayoutID());
        binding.setClick(this);
        bundle = new Bundle();
        // The presenter has to exist before the signed-in branch below calls userIsHeBei.
        presenter = new ChoseUnitPresenter(this);
        // A signed-in user gets a lookup with id 0 at once; if it succeeds, isIntent is set and
        // Next works before any unit is tapped.
        if (SharedPreferencesManager.isSignIn()) {
            presenter.userIsHeBei(0);
            binding.tvTitle.setText("修改单位");
            binding.dwTv.setText("现单位");
            binding.nextTv.setText("修改更多信息");
        }
        instance = this;
    }

    private int position;
    @Override
    protected void initData() {
        super.initData();
        binding.selectEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old rows are cleared on every change, and the list is shown even when the field
                // becomes empty, so clearing the text leaves an empty visible list.
                binding.resultLine.removeAllViews();
                binding.resultLine.setVisibility(View.VISIBLE);
                if (s.toString().length() > 0) {
                    binding.etClean.setVisibility(View.VISIBLE);
                    // Every non-empty edit fires a new search request.
                    presenter.choseUnit(s.toString());
                } else {
                    binding.etClean.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Id of the last tapped unit, 0 before any tap; sent to the next screen as "unitId".
     */
    private int danweiId;

    @Override
    public void getresult(UnitModel model) {
        // Rows from any earlier response are removed so that only this response's units are
        // listed.
        binding.resultLine.removeAllViews();
        for (int i = 0; i < model.getData().size(); i++) {
            ConstraintLayout itemView = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.chose_unit_item, null);
            TextView textView = itemView.findViewById(R.id.unit_name);
            // Highlighting uses the field's text at the time the response arrives, not the text
            // the search was sent with.
            textView.setText(matcherSearchTitle(model.getData().get(i).getFull_name(), binding.selectEt.getText().toString()));
            // The loop index is copied into a final local so the click lambda can read this row's
            // unit.
            final int finalI = i;
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("unit", model.getData().get(finalI).getFull_name());
                intent.putExtra("unitid", model.getData().get(finalI).getId());
                // The chosen name and id are set as this activity's result as well as kept locally
                // for Next.
                setResult(RESULT_OK, intent);
                danweiId = model.getData().get(finalI).getId();
                binding.unitTv.setText(model.getData().get(finalI).getFull_name());
                // An id of 0 skips the lookup, so provinceId keeps any value from an earlier
                // lookup.
                if (danweiId != 0)
                    presenter.userIsHeBei(danweiId);
                // Marks a unit as chosen and hides the list. Next stays locked until this unit's
                // province lookup succeeds.
                isChooseUnit = 1;
                binding.resultLine.setVisibility(View.GONE);
                // Runs after the lookup call: for a nonzero id it sets isIntent to false, and Next
                // stays blocked until judgeUserisHeBeiSuccess sets it true again.
                isIntent = danweiId == 0;
            });
            binding.resultLine.addView(itemView);
        }
    }

    @Override
    public void judgeUserisHeBeiSuccess(IsHeBeiModel isHeBeiModel) {
        // Only the model is null-checked; getData() is used as returned.
        if (isHeBeiModel != null) {
            isIntent = true;
            // Each branch stores the province value unchanged, so for example 4 gives 4, 29 gives
            // 29 and 17 gives 17; the routing happens in onClick.
            if (isHeBeiModel.getData().getProvince() == 4) {
                provinceId = 4;
            } else if (isHeBeiModel.getData().getProvince() == 29) {
                provinceId = 29;
            } else {
                provinceId = isHeBeiModel.getData().getProvince();
            }
            // A non-null unit name from the server replaces the name shown from the tapped row.
            if (isHeBeiModel.getData().getUnitName() != null)
                binding.unitTv.setText(isHeBeiModel.getData().getUnitName());
        }
    }

    @Override
    public void judgeUserisHeBeiFaild(String msg) {
        // On failure only a toast is shown; isIntent and provinceId keep their previous values.
        ToastUtils.showShortToast(msg);
    }

    public ChoseUnitActivity() {
    }

    /**
     * 匹配字符串，标红
     *
     * @param allTitle
     * @param searchTitle
     * @return
     */
    public static SpannableString matcherSearchTitle(String allTitle, String searchTitle) {
        // The search text is escaped so that it matches literally as a regex, and every match in
        // the title gets a coloured span. For example, the title "A.B" with search "." escapes to
        // "\." and matches only the dot at index 1, so the span covers 1 to 2.
        SpannableString stringBuilder = new SpannableString(allTitle);
        searchTitle = escapeExprSpecialWord(searchTitle);
        // The containment check compares the escaped forms of both strings, and an empty search
        // passes it but is stopped by the isEmpty check below.
        if (escapeExprSpecialWord(allTitle).contains(searchTitle)) {      //如果存在，进入我们的下一步查找
            if (!TextUtils.isEmpty(searchTitle)) {
                try {
                    // Any exception from compiling or matching is printed, and the title is
                    // returned without spans.
                    Pattern p = Pattern.compile(searchTitle);
                    Matcher m = p.matcher(stringBuilder);
                    while (m.find()) {
                        int start = m.start();
                        int end = m.end();
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_FD6F43));
                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing to cover text inserted
                        // at its edges.
                        stringBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder;

    }

    /**
     * Each regex metacharacter in the keyword is prefixed with a backslash, so "a+b" becomes
     * "a\+b"; a null or empty keyword is returned unchanged.
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first so that the backslashes added for the later characters are
            // not escaped a second time.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    public static ChoseUnitActivity instance;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.next_tv:
                // Repeated fast taps are ignored so that only one registration screen is opened.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Next needs a successful province lookup, or a tapped unit with id 0, which makes none.
                if (isIntent) {
                    // The same Bundle is reused on each click, and the keys are overwritten each
                    // time.
                    bundle.putInt("unitId", danweiId);
                    bundle.putInt("isChooseUnit", isChooseUnit);
                    // With provinceId 4 the user goes to HeBeiRegisterActivity, with 29 to
                    // GanSuRegisterActivity, and with any other value, 0 included, to
                    // RegisterActivity.
                    if (provinceId == 4) {
                        openActivity(HeBeiRegisterActivity.class, bundle);
                    } else if (provinceId == 29) {
                        openActivity(GanSuRegisterActivity.class, bundle);
                    } else {
                        openActivity(RegisterActivity.class, bundle);
                    }
                } else {
                    showMessage("请先选择单位");
                }
                break;
            case R.id.et_clean:
                // Clearing the text fires afterTextChanged, which hides this clear button and
                // empties the result list.
                binding.selectEt.setText("");
                break;
        }
    }
}
