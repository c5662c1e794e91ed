/*
 * Dialog that builds a paragraph around a plan name with two tappable spans, then fills a second
 * paragraph from an HTML string resource. The spans sit at fixed character offsets in the literal
 * text, shifted by the length of the plan name, and LinkMovementMethod routes taps on them to the
 * span objects.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.GansuCertDialogCountDown2Binding;

public class GanSuPlanDownCertDialog2 extends BaseDialog {
    private GansuCertDialogCountDown2Binding binding;
    private DoneCallback doneCallback;
    private SpannableString spannableText;
    private String planName;

    @Override
    public void initViews() {
        this.binding = DataBindingUtil.bind(this.contentView);
        this.binding.setData(this);
        // planName must be non-null: besides being concatenated here, its length is taken on the
        // next two lines.
        spannableText = new SpannableString(" \t\t\t\t1.您当前所学培训计划中包含公需课和专业课，如您需要下载带有统一编号的公需课证书可到\"" + planName + "\"下载，点击\"https://wsbs.rst.gansu.gov.cn/publicservice/home\"自动跳转至该平台，即可进行公需课证书查询下载！");
        // The offsets depend on the exact prefix text: this span starts at index 48 and covers
        // planName.length() characters, so a 6-character name gives the range 48 to 54.
        spannableText.setSpan(new PlanDownCertLinkSpan(this), 48, planName.length() + 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts 7 characters after the name ends and is 48 characters long; with a 6-character
        // name the range is 61 to 109. Editing the literal shifts both ranges.
        spannableText.setSpan(new PlanDownCertWebLinkSpan(this), planName.length() + 55, planName.length() + 55 + 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight removes the tint shown when a span is tapped.
        binding.dialogContent1.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text already in the view ahead of this paragraph.
        binding.dialogContent1.append(spannableText);
        // This movement method lets the view pass taps on clickable spans to their onClick.
        binding.dialogContent1.setMovementMethod(LinkMovementMethod.getInstance());

        binding.dialogContent2.setText(Html.fromHtml(getString(R.string.gansu_all_cert_hint)));
    }


    public GanSuPlanDownCertDialog2(Activity activity, String planName) {
        super(activity);
        this.planName = planName;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                return;
            case R.id.dialog_sure:
                // The callback is optional; when it is null the dialog only closes.
                if (this.doneCallback != null)
                    this.doneCallback.onDone();
                closeDialog();
                return;
            case R.id.iv_close:
                // Falls through to the shared closeDialog call after the switch.
                break;
        }
        closeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gansu_cert_dialog_count_down2;
    }
}
