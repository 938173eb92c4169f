/*
 * Produces a PlainData from an EncryptedData, throwing GeneralSecurityException on failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    PlainData getPrimitive(EncryptedData data) throws GeneralSecurityException;
}
