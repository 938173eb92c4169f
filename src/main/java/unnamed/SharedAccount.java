/*
 * Holds one constant Android Account so every caller can share the same instance.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccount {
    public static final Account SHARED_ACCOUNT = new Account("shared", "mobstore");
}
