/*
 * Sends a pending promise's outcome to dispatchers: a failure goes to DelayedDispatcher with zero
 * delay as an AdEventTask built with 7, and a success goes to MainDispatcher as a SuccessTask.
 */
package unnamed;

import java.util.Objects;

public final class DispatchCallback implements ResultCallback {

  public final PendingPromise promise;

  public DispatchCallback(PendingPromise promise) {
    this.promise = promise;
  }

  @Override
  public final void onFailure(FailureResult error) {
    // A null error throws NullPointerException before anything is posted.
    Objects.requireNonNull(error);
    DelayedDispatcher.postDelayed(
        new AdEventTask(7, promise, error), 0L);
  }

  @Override
  public final void onSuccess(SuccessResult result) {
    Objects.requireNonNull(result);
    MainDispatcher.post(
        new SuccessTask(result, promise));
  }
}
