/*
 * One class fills three callback roles, with kind, fixed at construction, choosing the behaviour
 * in each. As Callback2, get builds an error or log string from argument or passes argument to a
 * static lookup. As a SuccessContinuation, it turns a topics subscriber into a Firebase Messaging
 * task. As a Continuation, it checks or wraps a finished string-result task. The second
 * constructor always sets kind 9, which is the pair-building branch of then(Task).
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GmsRegistrationClient;
import com.google.firebase.messaging.TopicsSubscriber;

import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.UrlProvider;

/** Shared callback and task continuation; {@code kind} selects which behaviour runs. */
public final class TopicTaskContinuation implements Callback2, com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.Continuation {
    /**
     * Read by all three methods, and each method uses its own subset of values. Kinds that a
     * method does not list fall to that method's default branch.
     */
    public final int kind;
    public final String argument;

    public TopicTaskContinuation(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Fixes kind at 9 so that then(Task) wraps the result into a pair instead of checking it.
     */
    public TopicTaskContinuation(GmsRegistrationClient gmsRegistrationClient, String argument) {
        this.kind = 9;
        this.argument = argument;
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object subscriber) {
        switch (this.kind) {
            case 7:
                return FirebaseMessaging.Ox15pBruyeyXlX8RFOt(this.argument, (TopicsSubscriber) subscriber);
            default:
                return FirebaseMessaging.tISwLoariKniDOgyLItsqyTlRM7DC(this.argument, (TopicsSubscriber) subscriber);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 13 to 15 append argument to fixed text; for example, kind 0 with
                // argument "radial" returns "Incorrect gradient type parameter - radial".
                return "Incorrect gradient type parameter - ".concat(this.argument);
            case 1:
                return "Incorrect gradient direction parameter - ".concat(this.argument);
            case 2:
                return BidMachine.rXYOHmvG8jzNA(this.argument);
            case 3:
                return BidMachine.MoY9tRQvFJDrxMwb1533Q(this.argument);
            case 4:
                return BidMachine.kwX69ytAGwH79FDth(this.argument);
            case 5:
                return BidMachine.ZoKY0NdEup(this.argument);
            case 6:
                return BidMachineFetcher.kwX69ytAGwH79FDth(this.argument);
            case 11:
                return TextUtil.concat("Initialization error: ", this.argument);
            case 12:
                return UrlProvider.MoY9tRQvFJDrxMwb1533Q(this.argument);
            case 13:
                return "Animation duration don't found - ".concat(this.argument);
            case 14:
                return "Not found animation effect name - ".concat(this.argument);
            case 15:
                return "Unsupported animation effect - ".concat(this.argument);
            case 16:
                return TextUtil.concat("BidTokenId from bidPayload - ", this.argument);
            case 17:
                return TextUtil.concat("BidToken is null by bidTokenId - ", this.argument);
            case 18:
                // Kinds 18 and 19 give identical output, and so do kind 20 and every unlisted
                // kind, including 7 to 10.
                return TextUtil.wrap("Network (", this.argument, ") adUnit register fail: format not provided");
            case 19:
                return TextUtil.wrap("Network (", this.argument, ") adUnit register fail: format not provided");
            case 20:
                return TextUtil.wrap("Network (", this.argument, ") load fail!");
            default:
                return TextUtil.wrap("Network (", this.argument, ") load fail!");
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) throws java.util.concurrent.ExecutionException {
        // For kind 9, a failed task becomes a failed task built by the GmsRegistrationClient
        // helper, and a successful one a task holding the pair (task result, argument). Every
        // other kind verifies the result instead.
        switch (this.kind) {
            case 9:
                com.google.android.gms.tasks.Task resultTask;
                if (!task.isSuccessful()) {
                    resultTask = com.google.android.gms.tasks.Tasks.forException(GmsRegistrationClient.MoY9tRQvFJDrxMwb1533Q(task));
                } else {
                    resultTask = com.google.android.gms.tasks.Tasks.forResult(new android.util.Pair((String) task.getResult(), this.argument));
                }
                return resultTask;
            default:
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    String expected = this.argument;
                    // Accepts only a non-empty result that ends with argument. For example, result
                    // "abc-123" with argument "123" returns "123", while "abc-124" throws.
                    if (!TextUtils.isEmpty(result) && result.endsWith(expected)) {
                        return expected;
                    }
                    throw new java.util.concurrent.ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                // A failed task is rethrown wrapped in ExecutionException, keeping the task's
                // exception as the cause.
                throw new java.util.concurrent.ExecutionException(task.getException());
        }
    }
}
