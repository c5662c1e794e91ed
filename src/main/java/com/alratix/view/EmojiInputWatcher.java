/*
 * Blocks emoji typed or pasted into a ContainsEmojiEditText by putting back the text from before
 * the change. beforeTextChanged saves the text and the selection end; onTextChanged checks any
 * edit that grew the text by at least two chars and, if it holds emoji, shows a toast, restores
 * the saved text and moves the cursor to the end. The editor's changing flag marks that setText
 * call so its own callbacks skip the snapshot and check, and onTextChanged then clears the flag.
 */
package com.alratix.view;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

class EmojiInputWatcher implements TextWatcher {
    final ContainsEmojiEditText editText;

    EmojiInputWatcher(ContainsEmojiEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (!this.editText.changing) {
            this.editText.lastLength = this.editText.getSelectionEnd();
            this.editText.lastText = text.toString();
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!this.editText.changing) {
            // Net growth of two or more UTF-16 units, for example a surrogate-pair emoji or a
            // paste; typing one letter gives 1 - 0 = 1 and is skipped.
            if (count - before >= 2) {
                this.editText.pendingText = text.subSequence(start, start + count);
                if (ContainsEmojiEditText.containsEmoji(this.editText.pendingText.toString())) {
                    this.editText.changing = true;
                    Toast.makeText(this.editText.context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                    this.editText.setText(this.editText.lastText);
                    Editable editable = this.editText.getText();
                    if (editable instanceof Spannable) {
                        Selection.setSelection(editable, editable.length());
                    }
                }
            }
        } else {
            this.editText.changing = false;
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
