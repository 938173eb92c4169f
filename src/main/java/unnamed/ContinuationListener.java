/*
 * Turns image load callbacks into a resumption of one stored continuation. Each callback resumes
 * it with a bitmap, with null, or with a result object that describes the failure.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ContinuationListener implements ImageListener {
    public final ContinuationHandle continuation;

    public ContinuationListener(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    public void onFailure(ReflectiveAccessor reflectiveAccessor, String failureMessage) {
        Object result;
        ContinuationHandle continuation = this.continuation;
        // Code 5 with a message gives a FailureResult carrying that message, and code 5 with no
        // message gives the shared RetryResult. Any other code wraps the accessor itself in a
        // PendingResult.
        if (failureMessage != null && reflectiveAccessor.getCode() == 5) {
            result = new FailureResult(failureMessage);
        } else if (reflectiveAccessor.getCode() == 5) {
            result = RetryResult.INSTANCE;
        } else {
            result = new PendingResult(reflectiveAccessor);
        }

        ResultCompanion holder = ResultWrapper2.COMPANION;
        continuation.resumeWith(result);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        ContinuationHandle continuation = this.continuation;
        ResultCompanion holder = ResultWrapper2.COMPANION;
        continuation.resumeWith(bitmap);
    }

    @Override
    public void onEmpty() {
        ContinuationHandle continuation = this.continuation;
        ResultCompanion holder = ResultWrapper2.COMPANION;
        // An empty load resumes with null, not with a failure result.
        continuation.resumeWith(null);
    }
}
