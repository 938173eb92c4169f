/*
 * Lazily builds and caches one public key from a Base64 string assembled out of decoded byte
 * arrays, rethrowing any failure unchecked.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

public abstract class PublicKeyLoader {
    public static final String encodedPublicKey = StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{});
    public static final SecureRandom random = new SecureRandom();
    public static PublicKey cachedPublicKey;

    public static synchronized PublicKey getPublicKey() {
        try {
            // The class-level lock makes concurrent first calls build the key once; if building
            // throws, the cache stays null and the next call tries again.
            if (cachedPublicKey == null) {
                byte[] keyBytes;
                keyBytes = Base64.decode(encodedPublicKey, Base64.DEFAULT);
                cachedPublicKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{})).generatePublic(new X509EncodedKeySpec(keyBytes));
            }

            return cachedPublicKey;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged;
        // returning RuntimeException lets callers write throw, so the compiler treats the call as
        // ending the method.
        throw (T) thrown;
    }
}
