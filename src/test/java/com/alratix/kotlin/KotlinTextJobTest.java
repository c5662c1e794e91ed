/*
 * Checks that KotlinTextActivity opens from a plain intent and inflates its layout.
 */
package com.alratix.kotlin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alratix.R;
import com.alratix.kotlin.activity.KotlinTextActivity;
import com.alratix.testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KotlinTextJobTest {

    /** The Kotlin screen, opened by its intent, shows its layout. */
    @Test
    public void opensByItsIntent() {
        // No extras are given, so the screen must start without any.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KotlinTextActivity.class);
        KotlinTextActivity screen = Robolectric.buildActivity(KotlinTextActivity.class, intent).setup().get();
        // namr_tv is the layout id as spelled in the resources.
        assertEquals("姓名", Screens.text(screen, R.id.namr_tv));
    }
}
