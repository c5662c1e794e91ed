/*
 * An EditText that attaches an EmojiInputWatcher in each constructor and is passed to that
 * watcher, plus a static test that flags text holding any char outside an allowed set. The
 * package-visible fields for the last text, the last length, a changing flag and pending text are
 * not touched here.
 */
package com.alratix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class ContainsEmojiEditText extends EditText {
    String lastText;
    boolean changing;
    Context context;
    int lastLength;
    CharSequence pendingText;


    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addEmojiWatcher();
    }

    private void addEmojiWatcher() {
        addTextChangedListener(new EmojiInputWatcher(this));
    }

    /**
     * Scans one UTF-16 char at a time, and source must be non-null. An emoji outside the basic
     * plane is stored as a surrogate pair in 0xD800–0xDFFF, which isValidChar rejects, so such
     * text returns true; an empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {

                return true;
            }
        }
        return false;
    }

    /**
     * Accepted chars are 0x0, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD;
     * surrogates and all other control characters are rejected.
     */
    private static boolean isValidChar(char codePoint) {
        if ((codePoint == 0x0)
                || (codePoint == 0x9)
                || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20)
                && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000)
                && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF))) {
            return true;
        } else {
            return false;
        }
    }
}
