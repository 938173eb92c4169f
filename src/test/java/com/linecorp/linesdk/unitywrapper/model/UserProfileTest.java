package com.linecorp.linesdk.unitywrapper.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.linecorp.linesdk.LineProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @Test
    public void convertLineProfileGivesFourStringsWithNullFieldsEmpty() {
        UserProfile full = UserProfile.Companion.convertLineProfile(
                new LineProfile("U1", "Ann", Uri.parse("https://example.com/a.png"), "hi"));
        assertEquals(new UserProfile("U1", "Ann", "https://example.com/a.png", "hi"), full);
        UserProfile bare = UserProfile.Companion.convertLineProfile(new LineProfile("U2", "Bo", null, null));
        assertEquals(new UserProfile("U2", "Bo", "", ""), bare);
    }
}
