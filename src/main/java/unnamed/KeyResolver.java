package unnamed;

import java.security.GeneralSecurityException;

/**
 * Looks up a key object by identifier, possibly throwing GeneralSecurityException.
 */
public interface KeyResolver {
    Object resolve(String kid) throws GeneralSecurityException;
}
