package com.alratix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
    @Test
    public void resourcesLoad() {
        assertEquals("继续教育", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        new androidx.appcompat.widget.AppCompatTextView(RuntimeEnvironment.getApplication());
    }
}
