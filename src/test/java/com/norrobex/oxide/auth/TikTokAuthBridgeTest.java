package com.norrobex.oxide.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.evtevio.oxidesurvivalisland.OxideActivity;
import com.tiktok.open.sdk.auth.utils.PKCEUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TikTokAuthBridgeTest {

    private static final String REDIRECT = "https://example.com/oauth/tiktok";

    @Test
    public void authorizeOpensTheTikTokAppElseACustomTabElseFails() throws Exception {
        OxideActivity activity = Robolectric.buildActivity(OxideActivity.class).setup().get();

        // Neither the TikTok app nor a browser: nothing opens and a failure result waits.
        TikTokAuthBridge.authorize(activity, "client1", "user.info.basic", REDIRECT, "state0", "spa1", true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(TikTokAuthBridge.consumePendingResult());

        addViewActivity(activity, new ComponentName("org.example.browser", "org.example.browser.Main"));
        TikTokAuthBridge.authorize(activity, "client1", "user.info.basic", REDIRECT, "state1", "spa1", true);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertNull(tab.getPackage());
        Uri uri = tab.getData();
        assertEquals("client1", uri.getQueryParameter("client_key"));
        assertEquals(REDIRECT, uri.getQueryParameter("redirect_uri"));
        assertEquals("state1", uri.getQueryParameter("state"));
        assertEquals("S256", uri.getQueryParameter("code_challenge_method"));
        assertEquals(43, uri.getQueryParameter("code_challenge").length());

        addViewActivity(activity, new ComponentName("com.zhiliaoapp.musically", "com.zhiliaoapp.musically.Auth"));
        TikTokAuthBridge.authorize(activity, "client1", "user.info.basic", REDIRECT, "state2", "spa1", true);
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zhiliaoapp.musically", app.getPackage());
        assertNull(TikTokAuthBridge.consumePendingResult());
    }

    // An installed app whose activity opens https links.
    private static void addViewActivity(OxideActivity activity, ComponentName component) throws Exception {
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    // The prefs keys are hidden strings that all decode to "" here, so a stored request can't be
    // read back as a String: only a redirect without a pending request can run in this build.
    @Test
    public void aRedirectWithNoPendingRequestGivesNoResult() {
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(REDIRECT + "?code=abc&state=state1"))
                .setClass(RuntimeEnvironment.getApplication(), OxideActivity.class);
        ActivityController<OxideActivity> controller = Robolectric.buildActivity(OxideActivity.class, redirect).setup();
        assertNull(TikTokAuthBridge.consumePendingResult());

        controller.newIntent(new Intent(redirect));
        assertNull(TikTokAuthBridge.consumePendingResult());
        assertFalse(controller.get().isFinishing());
    }
}
