/*
 * Completes a TaskCompletionSource from a two-part leaderboard load: the first DataHolder gives
 * the leaderboard and the second gives the scores. The scores holder's status code decides the
 * outcome: a friends-resolution failure, an AnnotatedData result, or a status failure. Both
 * holders are closed on failure, but on success the scores holder stays open inside the returned
 * buffer.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LeaderboardScoresCallback extends GamesCallbacksStub {
    public final GamesClientImpl owner;
    public final TaskCompletionSource taskSource;

    public LeaderboardScoresCallback(GamesClientImpl gamesClientImpl, TaskCompletionSource taskCompletionSource) {
        this.owner = gamesClientImpl;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onTwoDataLoaded(DataHolder dataHolder, DataHolder dataHolder2) {
        int statusCode = dataHolder2.getStatusCode();
        boolean z = true;
        // z is true only for status 3 and becomes the AnnotatedData isStale flag, so status 0
        // gives fresh data and status 3 gives stale data.
        if (statusCode != 3) {
            z = false;
        }
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (statusCode == 10003) {
            GamesClientImpl.setFriendsResolutionException(this.owner, taskCompletionSource);
            dataHolder.close();
            dataHolder2.close();
        } else if (statusCode == 0 || z) {
            LeaderboardBuffer leaderboardBuffer = new LeaderboardBuffer(dataHolder);
            Leaderboard leaderboard;
            try {
                // Freezing copies the first leaderboard out of the buffer so that it survives the
                // close below; an empty buffer yields null.
                leaderboard = leaderboardBuffer.getCount() > 0 ? ((Leaderboard) leaderboardBuffer.get(0)).freeze() : null;
            } catch (Throwable th) {
                // If reading fails, the buffer is still closed, any close error is attached to the
                // original as suppressed, and the original is rethrown.
                try {
                    leaderboardBuffer.close();
                } catch (Throwable th2) {
                    ExceptionUtil.addSuppressed(th, th2);
                }
                throw th;
            }
            leaderboardBuffer.close();
            taskCompletionSource.setResult(new AnnotatedData(new LeaderboardsClient.LeaderboardScores(leaderboard, new LeaderboardScoreBuffer(dataHolder2)), z));
        } else {
            GamesClientImpl.setStatusException(statusCode, taskCompletionSource);
            dataHolder.close();
            dataHolder2.close();
        }
    }
}
