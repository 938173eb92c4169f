/*
 * Builds a Primitive from a CacheStorage and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
  Primitive create(CacheStorage cs) throws GeneralSecurityException;
}
