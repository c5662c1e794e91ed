/*
 * Enables a button only while every watched text view holds text, and reports the same result to
 * one static listener. A textChangeListener instance keeps the button and the views passed to its
 * add methods. Each add method calls initEditListener, which attaches a textChange watcher to the
 * views. On every text change the watcher checks both the array and the list, then sets the
 * button's enabled state and calls mChangeListener.
 */
package com.alratix.common.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alratix.common.interfaces.IEditTextChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品编辑时EditText框变动的监听类
 */
public class WorksSizeCheckUtil {

    /**
     * Static, so every textChangeListener instance reports to whichever listener was set last; it
     * must be set before any watched text changes, since onTextChanged calls it without a null
     * check.
     */
    static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {

        public TextView[] editTexts;
        public List<TextView> editTextsList = new ArrayList<>();
        private View button;
        private String[] imgUrls;

        public textChangeListener(View button) {
            this.button = button;
        }

        /**
         * Replaces any earlier array rather than appending to it; views from addAllEditTextList
         * are kept separately in the list.
         */
        public textChangeListener addAllEditText(TextView... editText) {
            editTexts = editText;
            initEditListener();
            return this;
        }

        /**
         * Adds one view per call; neither the array nor the list may hold an empty view for the
         * button to be enabled.
         */
        public textChangeListener addAllEditTextList(TextView editText) {
            editTextsList.add(editText);
            initEditListener();
            return this;
        }

        public textChangeListener addStringCheck(String... args) {
            imgUrls = args;
            initEditListener();
            return this;
        }

        /**
         * Attaches a new watcher to every view currently in the array and in the list.
         */
        private void initEditListener() {
            Log.i("TAG", "调用了遍历editext的方法");
            if (editTexts != null && editTexts.length > 0) {
                for (TextView editText : editTexts) {
                    editText.addTextChangedListener(new textChange());
                }
            }
            if (editTextsList.size() > 0) {
                for (TextView textView : editTextsList) {
                    textView.addTextChangedListener(new textChange());
                }
            }
        }

        private class textChange implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //这里是用户控制edittext已经有值了，或者没有值了
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果所有的edittext都是有值的，则让它可以点击
                if (!hasEmptyEditText()&&!hasEmptyListedText()) {
                    // Both checks treat a missing or empty collection as having no empty view, so
                    // with only a list registered the list alone decides.
                    Log.i("TAG", "所有edittext有值了");
                    // In this branch the listener hears true before the button is enabled; in the
                    // other branch the button is disabled first.
                    mChangeListener.textChange(true);
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                    Log.i("TAG", "有edittext没值了");
                    //如果有某一个edittext是没有值，则让它不可以点击
                    mChangeListener.textChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }

        //editTexts中只要有一个没有值，就返回true
        private boolean hasEmptyEditText() {
            if (editTexts == null || editTexts.length == 0) return false;
            int count = editTexts.length;
            for (int a = 0; a < count; a++) {
                // TextUtils.isEmpty only tests length, so text made only of spaces counts as
                // filled.
                if (TextUtils.isEmpty("" + editTexts[a].getText())) {
                    return true;
                }
            }
            return false;
        }
        //editTextsList中只要有一个没有值，就返回true
        private boolean hasEmptyListedText() {
            if (editTextsList == null ||editTextsList.size() == 0) return false;
            for (TextView textView : editTextsList) {
                if (TextUtils.isEmpty("" + textView.getText())) {
                    return true;
                }
            }
            return false;
        }


        /**
         * Returns true when every stored string is non-empty, and also for an empty array; it
         * loops over imgUrls directly, so addStringCheck must have run first.
         */
        private boolean checkAllString() {
            for (String string : imgUrls) {
                if (TextUtils.isEmpty(string)) {
                    return false;
                }
            }
            return true;
        }
    }
}
