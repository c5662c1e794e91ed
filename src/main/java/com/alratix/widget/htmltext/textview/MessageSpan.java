/*
 * Holds any object as given, here the span array from LinkMovementMethodExt, and returns it
 * untyped through getObj.
 */
package com.alratix.widget.htmltext.textview;

/**
 * What a tap on linked text reports: the spans under the finger.
 */
public class MessageSpan {
    private final Object obj;

    public MessageSpan(Object obj) {
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }
}
