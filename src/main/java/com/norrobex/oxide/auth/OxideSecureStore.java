/*
 * Keeps string values in a private SharedPreferences file, each encrypted with AES in GCM mode
 * under a KeyStore key that is created on first use. set encrypts a value and stores the IV
 * followed by the ciphertext as NO_WRAP Base64; get splits that payload apart again and decrypts
 * it; delete removes the entry. The public methods are synchronized on the class, so reads, writes
 * and key creation never interleave. Any failure to encrypt or decrypt removes the stored entry,
 * so a value that cannot be read back is treated as absent.
 */
package com.norrobex.oxide.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.StringDecoder;

public final class OxideSecureStore {

    private static final String TAG = StringDecoder.decode(new byte[] {});
    public static final String EMPTY_SECURE_STORE = "";
    private static final String PREFS = StringDecoder.decode(new byte[] {});
    private static final String KEYSTORE = StringDecoder.decode(new byte[] {});
    private static final String KEY_ALIAS = StringDecoder.decode(new byte[] {});
    private static final String TRANSFORMATION = StringDecoder.decode(new byte[] {});
    /**
     * get takes exactly this many leading payload bytes as the IV.
     */
    private static final int IV_LENGTH = 12;
    /**
     * GCM appends a tag of this size to doFinal's output, so the ciphertext is 16 bytes longer
     * than the UTF-8 plaintext.
     */
    private static final int TAG_LENGTH_BITS = 128;

    private OxideSecureStore() {
    }

    /**
     * A null context or key is ignored. apply makes the removal visible to later reads at once,
     * but writes it to disk asynchronously.
     */
    public static synchronized void delete(Context context, String key) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().remove(key).apply();
    }

    /**
     * Returns null for null arguments, a missing key, a payload too short to hold an IV plus data,
     * or any decode or decrypt failure.
     */
    public static synchronized String get(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        String encoded = prefs(context).getString(key, null);
        if (encoded == null) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(encoded, Base64.NO_WRAP);
            // A payload of 12 bytes or fewer has no room for ciphertext. Even an empty string
            // encrypts to a 16-byte tag, so a payload from set is at least 12 + 16 = 28 bytes.
            if (payload.length <= IV_LENGTH) {
                return null;
            }
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(payload, 0, iv, 0, iv.length);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // GCM checks the tag in doFinal, so tampered data, or data written under a different
            // key, throws here rather than returning wrong text.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
            byte[] plaintext = cipher.doFinal(payload, iv.length, payload.length - iv.length);
            return new String(plaintext, StandardCharsets.UTF_8);
        } catch (Exception error) {
            Log.e(TAG, StringDecoder.decode(new byte[] {}) + error.getMessage());
            // The bad entry is deleted, so later calls return null at once instead of failing
            // again.
            delete(context, key);
            return null;
        }
    }

    /**
     * Goes through the application context, so the same preferences file is used whichever Context
     * is passed in.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns the key stored under KEY_ALIAS, or generates and stores a new AES-GCM key if none
     * exists. A new key cannot decrypt values saved under an earlier one, so get will discard
     * those values.
     */
    private static SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", KEYSTORE);
        // Randomized encryption stops callers from supplying their own IV. For that reason set
        // lets the cipher choose one and reads it back.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .build());
        return generator.generateKey();
    }

    public static synchronized void set(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        // A null value means the entry should be removed.
        if (value == null) {
            delete(context, key);
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey());
            // The IV is read after init because the cipher generates a fresh one for each
            // encryption. It goes in front of the ciphertext so that get can split it off.
            byte[] iv = cipher.getIV();
            byte[] ciphertext = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] payload = new byte[iv.length + ciphertext.length];
            System.arraycopy(iv, 0, payload, 0, iv.length);
            System.arraycopy(ciphertext, 0, payload, iv.length, ciphertext.length);
            prefs(context).edit()
                    .putString(key, Base64.encodeToString(payload, Base64.NO_WRAP))
                    .apply();
        } catch (Exception error) {
            Log.e(TAG, StringDecoder.decode(new byte[] {}) + error.getMessage());
            // On failure the old entry is removed as well, so a failed set never leaves an older
            // value readable.
            delete(context, key);
        }
    }
}
