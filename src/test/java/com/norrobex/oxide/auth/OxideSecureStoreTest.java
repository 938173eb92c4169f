package com.norrobex.oxide.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OxideSecureStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // The store's prefs name is a hidden string; it decodes to "" here.
    private final SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);

    @Test
    public void anEntryThatCannotBeDecryptedIsDropped() {
        prefs.edit().putString("session", Base64.encodeToString(new byte[40], Base64.NO_WRAP)).commit();
        assertNull(OxideSecureStore.get(context, "session"));
        assertFalse(prefs.contains("session"));
    }

    @Test
    public void setNullAndDeleteRemoveTheEntry() {
        prefs.edit().putString("a", "x").putString("b", "y").commit();
        OxideSecureStore.set(context, "a", null);
        OxideSecureStore.delete(context, "b");
        assertFalse(prefs.contains("a"));
        assertFalse(prefs.contains("b"));
        assertNull(OxideSecureStore.get(context, "a"));
    }
}
