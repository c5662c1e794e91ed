// Stand-in for the support-library class JiaoZiVideoPlayer 6.4.1 was built against (not on Maven Central): the app is AndroidX, no activity is one of these, so the player takes its plain-Activity paths.
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {

    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
