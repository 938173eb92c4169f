package com.ng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtevio.oxidesurvivalisland.OxideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "440dpi")
public class NativeHelperTest {

    private static String toastText() {
        LinearLayout layout = (LinearLayout) ShadowToast.getLatestToast().getView();
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void helpersActOnTheResumedActivity() {
        OxideActivity activity = Robolectric.buildActivity(OxideActivity.class).setup().get();
        assertSame(activity, NativeHelper.getCurrentActivity());
        assertEquals(33, NativeHelper.dpToPx(activity, 12));

        NativeHelper.showToast("Saved");
        ShadowLooper.idleMainLooper();
        assertEquals("Saved", toastText());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        NativeHelper.finishActivity();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aToastWaitsUntilAnActivityIsThere() {
        NativeHelper.showToast("Later");
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());

        Robolectric.buildActivity(OxideActivity.class).setup();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("Later", toastText());
    }
}
