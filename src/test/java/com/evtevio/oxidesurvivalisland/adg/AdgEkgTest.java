package com.evtevio.oxidesurvivalisland.adg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdgEkgTest {

    // The bot-defence library's answer, as it broadcasts it.
    private static void answer(Application app, String challenge, String token) {
        app.sendBroadcast(new Intent("MobileBotDefenseCheck").putExtra("ekg", challenge).putExtra("token", token));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // One test: the bridge starts once per process, so its state carries over between tests.
    @Test
    public void requestsGoOutAndAnswersFillTheChallengeAndTheLog() {
        Application app = RuntimeEnvironment.getApplication();

        AdgEkg.setKeyValues("user", "u1", "session", "s1");
        AdgEkg.requestEkg("ekg", "e1", "token", "t1");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("UpdateMBDMap", sent.get(0).getAction());
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        assertEquals("u1", sent.get(0).getStringExtra("user"));
        assertEquals("s1", sent.get(0).getStringExtra("session"));
        assertEquals("e1", sent.get(1).getStringExtra("ekg"));
        assertEquals("t1", sent.get(1).getStringExtra("token"));

        answer(app, "C1", "t1");
        assertEquals("C1", AdgEkg.takeChallenge(false));
        assertNull(AdgEkg.takeChallenge(true));

        // An answer to another request waits as pending: taken only when asked to fall back.
        answer(app, "C2", "other");
        assertNull(AdgEkg.takeChallenge(false));
        assertEquals("C2", AdgEkg.takeChallenge(true));
        assertNull(AdgEkg.takeChallenge(true));

        String first = AdgEkg.poll();
        assertTrue(first, first.startsWith("1 ") && first.contains("C1") && first.contains("t1"));
        assertTrue(AdgEkg.latest().startsWith("2 ") && AdgEkg.latest().contains("C2"));
        // The engine takes the rest of the log at once, one entry a line.
        answer(app, "C3", "t1");
        String[] rest = AdgEkg.drainLog().split("\n");
        assertEquals(2, rest.length);
        assertTrue(rest[0].startsWith("2 ") && rest[1].startsWith("3 ") && rest[1].contains("C3"));
        assertNull(AdgEkg.drainLog());
        answer(app, "C4", "t1");
        AdgEkg.clear();
        assertNull(AdgEkg.poll());
        assertEquals(1, AdgEkg.clearCount.get());
    }
}
