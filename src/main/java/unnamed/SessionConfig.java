/*
 * Mutable holder of session settings: account, token, user id, region, params, keys and flags.
 */
package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.HashSet;

public final class SessionConfig {
    public Account account;
    public boolean enabled;
    public String region;
    public boolean sandbox;
    public HashMap params;
    public String token;
    public String userId;
    public HashSet keys;
    public boolean verbose;
}
