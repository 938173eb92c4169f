/*
 * Declares a single method taking data and signature bytes, which may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
  void verify(byte[] image, byte[] imageSignature)
      throws GeneralSecurityException;
}
