/*
 * Input filter for the title and tax-number fields that rejects a whole insertion if it contains
 * any character other than ASCII letters, digits, underscore or ideographs from U+4E00 to U+9FA5.
 * Returning an empty string drops the insert, so pasting ab-c adds nothing, and returning null
 * keeps the input.
 */
package com.alratix.invoice.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SpecialCharFilter implements InputFilter {
    Pattern pattern;
    final MakeInvoiceActivity activity;

    SpecialCharFilter(MakeInvoiceActivity activity) {
        this.activity = activity;
        //过滤特殊字符的正则表达式
        String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5_]";
        pattern = Pattern.compile(speChat);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        //source 是新输入的字符串
        //判断字符串中是否含有特殊字符
        if (matcher.find()) {
            //返回空字符符即不显示输入的特殊字符
            return "";
        } else {
            return null;
        }
    }
}
