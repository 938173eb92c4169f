/*
 * Declares one operation that encrypts PlainData into EncryptedData, signalling failure with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface EncryptionPrimitive {
    EncryptedData encrypt(PlainData data) throws GeneralSecurityException;
}
