/*
 * Turns a finger lift on a TextView into either a report about one kind of span or ordinary link
 * handling. onTouchEvent maps the lift point through the layout to a character offset and asks the
 * text for spans of spanClass on that character. If any are found, the array is wrapped in a
 * MessageSpan and sent to the handler as WHAT_SPAN_CLICKED, and the event is consumed. Otherwise
 * LinkMovementMethod gets the event unchanged.
 */
package com.alratix.widget.htmltext.textview;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling that also reports taps on spans of one chosen kind (e.g. images in HTML text):
 * the spans under the finger go to the handler as message 200, carried in a MessageSpan.
 */
public class LinkMovementMethodExt extends LinkMovementMethod {

    public static final int WHAT_SPAN_CLICKED = 200;

    private final Handler handler;
    private final Class<?> spanClass;

    private LinkMovementMethodExt(Handler handler, Class<?> spanClass) {
        this.handler = handler;
        this.spanClass = spanClass;
    }

    /**
     * Builds a new instance on every call, so each TextView keeps its own handler and span kind
     * instead of sharing one.
     */
    public static LinkMovementMethodExt getInstance(Handler handler, Class<?> spanClass) {
        return new LinkMovementMethodExt(handler, spanClass);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Moves the touch into layout coordinates by taking off padding and adding scroll. For
            // example, a lift at x 120 with 16 px left padding and no scroll lands at x 104 in the
            // layout.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                // The one-character range [offset, offset + 1) picks only spans that cover the
                // character under the finger.
                Object[] spans = buffer.getSpans(offset, offset + 1, spanClass);
                if (spans.length > 0) {
                    Message message = handler.obtainMessage(WHAT_SPAN_CLICKED, new MessageSpan(spans));
                    handler.sendMessage(message);
                    // Returning true here means a link on the same character is not also followed.
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
