/*
 * Serves as four different callbacks, each of which casts the same three Object fields to whatever
 * types it expects, so an instance only works through the interface it was built for. The two
 * getOverride overloads build one candidate for each track of a group. then passes a fetched token
 * string on to a FirebaseMessaging helper whose task continues the chain. onComplete settles a
 * TaskCompletionSource, waiting for a background thread first when flag is set.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Shared holder for track-info factories, a token continuation and a completion listener;
// what each field holds depends on which method is used.
public final class FirebaseTaskContinuation implements OverrideSelector, TrackOverrideSelector, SuccessContinuation, CompletionCallback {
    public final Object secondary;
    public final Object primary;
    public final boolean flag;
    public final Object tertiary;

    public FirebaseTaskContinuation(Object secondary, Object primary, Object tertiary, boolean flag) {
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
    public TrackCombinations getOverride(int i, TrackGroupInfo group, int[] iArr) {
        // If the instance was built for another role, these casts throw ClassCastException.
        ServiceTracker owner = (ServiceTracker) this.secondary;
        io.bidmachine.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H parameters = (io.bidmachine.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H) this.primary;
        int[] bestTrackIndices = (int[]) this.tertiary;
        // getClass() serves only as a null check, so a null owner throws NullPointerException
        // before any candidate is built.
        owner.getClass();
        FormatCapabilityCheck formatCheck = new FormatCapabilityCheck(owner, parameters);
        // bestTrackIndices is read at position i, so it needs at least i+1 entries.
        int groupIndex = bestTrackIndices[i];

        ListBuilder D = CandidateFactory.newBuilder();

        // iArr is read at the same index as the track, so it must be at least group.length long;
        // an empty group yields an empty combination list.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            D.add(new AudioCandidate(i, group, trackIndex, parameters, iArr[trackIndex], flag, formatCheck, groupIndex));
        }
        return D.build();
    }

    @Override
    public TrackCombinations getOverride(int i, Track track, int[] iArr) {
        AudioTrackSelector owner = (AudioTrackSelector) this.secondary;
        androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H parameters = (androidx.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H) this.primary;
        int[] bestTrackIndices = (int[]) this.tertiary;
        owner.getClass();
        // Unlike the other overload, the capability check here is a SelectorLambda bound to owner
        // instead of a FormatCapabilityCheck.
        SelectorLambda selectorLambda = new SelectorLambda(1, owner);
        int groupIndex = bestTrackIndices[i];

        ListBuilder D = CandidateFactory.newBuilder();

        for (int trackIndex = 0; trackIndex < track.length; trackIndex++) {
            D.add(new TrackCandidate(i, track, trackIndex, parameters, iArr[trackIndex], flag, selectorLambda, groupIndex));
        }
        return D.build();
    }

    @Override
    public Task then(Object result) {
        FirebaseMessaging owner = (FirebaseMessaging) this.secondary;
        String authorizedEntity = (String) this.primary;
        Store.Token token = (Store.Token) this.tertiary;
        String currentToken = (String) result;
        // The task returned by the static helper becomes the next step of the task chain.
        return FirebaseMessaging.I8pqHqZ79QUwQRMTiwr087R6R4ZG(owner, authorizedEntity, flag, token, currentToken);
    }

    @Override
    public void onComplete(Exception exception) {
        BackgroundWorker owner = (BackgroundWorker) this.secondary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.primary;
        CompletionResult clearTokenTask = (CompletionResult) this.tertiary;
        // A failure becomes the task's exception, and the result is never set.
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
            return;
        }
        // When flag is set, a new thread runs a DispatchTask holding the owner and the latch, and
        // completion waits for that latch.
        if (flag) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new DispatchTask(18, (Object) owner, (Object) countDownLatch)).start();
            ExecutorService executorService = SharedExecutors.executor;
            boolean z = false;
            try {
                // Wait up to two seconds for the worker, ignoring interrupts but restoring the flag afterwards.
                long nanos = 2000000000L;
                long nanoTime = System.nanoTime();
                long j = nanoTime + nanos;
                while (true) {
                    try {
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        z = true;
                        // After each interrupt, nanos shrinks to the time left before deadline j;
                        // for example, an interrupt at 0.5 s leaves about 1.5 s for the next
                        // await.
                        nanos = j - System.nanoTime();
                    }
                }

                if (z) {
                    Thread.currentThread().interrupt();
                }
                // The result is set whether the latch reached zero or the wait timed out.
                taskCompletionSource.trySetResult(clearTokenTask);
            } finally {
                // Restores the interrupt flag even if trySetResult throws.
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            taskCompletionSource.trySetResult(clearTokenTask);
        }
    }
}
