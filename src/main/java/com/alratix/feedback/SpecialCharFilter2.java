/*
 * Input filter for MyFeedBackActivity fields that rejects inserted text containing any character
 * outside an allowed set. The set covers letters, digits, CJK ideographs and the listed ASCII and
 * full-width punctuation.
 */
package com.alratix.feedback;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SpecialCharFilter2 implements InputFilter {
    final MyFeedBackActivity activity;
    Pattern pattern;

    SpecialCharFilter2(MyFeedBackActivity activity) {
        this.activity = activity;
        // The pattern is a negated class, so find() matches at the first disallowed character.
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜\uFE41\uFE42｀．]";
        pattern = Pattern.compile(regEx);
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        // Returning "" drops the whole inserted chunk, not just the bad character. Returning null
        // keeps the input as typed.
        if (matcher.find()) {
            return "";
        }
        return null;

    }
}
