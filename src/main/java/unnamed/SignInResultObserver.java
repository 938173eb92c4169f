/*
 * On each change notification, passes the held SignInHubActivity's D5a5Zx1XM8FXSMeL1k6j8Pn22c and
 * B7XkLppNIvRMN9KSeUn4o2Ew fields to setResult, finishes the activity and sets finished.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultObserver implements ChangeObserver {
    public boolean finished = false;
    public final ObjectHolder owner;

    public SignInResultObserver(DataLoader loader, ObjectHolder objectHolder) {
        this.owner = objectHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        Void data = (Void) obj;
        // owner.value must hold a SignInHubActivity, or this cast throws ClassCastException.
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.owner.value;
        signInHubActivity.setResult(signInHubActivity.D5a5Zx1XM8FXSMeL1k6j8Pn22c, signInHubActivity.B7XkLppNIvRMN9KSeUn4o2Ew);
        signInHubActivity.finish();
        this.finished = true;
    }

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}
