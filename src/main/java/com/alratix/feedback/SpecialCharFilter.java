/*
 * Input filter that drops a whole insertion when any character in it falls outside an allowed set.
 */
package com.alratix.feedback;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SpecialCharFilter implements InputFilter {
    Pattern pattern;
    final FeedBackActivity activity;

    SpecialCharFilter(FeedBackActivity activity) {
        this.activity = activity;
        // The character class is negated, so find succeeds on the first character that is not
        // among the listed letters, digits, CJK range and punctuation.
        pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(source);
        // An empty result rejects the entire inserted text, for example a paste with a single
        // disallowed character; null keeps it.
        if (matcher.find())
            return "";
        return null;
    }
}
