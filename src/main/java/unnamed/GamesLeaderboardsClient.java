/*
 * Implements the Games leaderboards client by wrapping each call in a request object and passing
 * it to GamesClientBase. Intent lookups and loads go through performRequest, and score submissions
 * go through performSubmit. Shorter overloads fill in defaults and forward to the fullest form: -1
 * for omitted int arguments and false for an omitted boolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;

public final class GamesLeaderboardsClient extends GamesClientBase implements LeaderboardsClient {
    /**
     * Both constructors pass straight through to the base class; one binds to an Activity and the
     * other to a Context.
     */
    public GamesLeaderboardsClient(Activity activity, Games.GamesOptions gamesOptions) {
        super(activity, gamesOptions);
    }

    public GamesLeaderboardsClient(Context context, Games.GamesOptions gamesOptions) {
        super(context, gamesOptions);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task getAllLeaderboardsIntent() {
        // Uses the ALL_LEADERBOARDS constant directly rather than building a new request object.
        return performRequest(LeaderboardIntentType.ALL_LEADERBOARDS);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task getLeaderboardIntent(String str) {
        // Fills both trailing ints with -1 and delegates to the three-argument overload.
        return getLeaderboardIntent(str, -1, -1);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadCurrentPlayerLeaderboardScore(String str, int i, int i2) {
        // Uses the same request type as getLeaderboardIntent; the two are told apart only by the
        // last constructor argument, 7 here and 6 there.
        return performRequest(new LeaderboardIntentRequest(str, i, i2, 7));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadLeaderboardMetadata(String str, boolean z) {
        return performRequest(new GmsRemoteCall(str, z, 3));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task getLeaderboardIntent(String str, int i) {
        return getLeaderboardIntent(str, i, -1);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadLeaderboardMetadata(boolean z) {
        // Carries only the boolean, so no leaderboard id is sent.
        return performRequest(new BooleanLatch(z, 16));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadMoreScores(LeaderboardScoreBuffer leaderboardScoreBuffer, int i, int i2) {
        return performRequest(new LoadMoreScoresRequest(leaderboardScoreBuffer, i, i2));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final void submitScore(String str, long j) {
        // Discards the Task from performSubmit, whereas submitScoreImmediate returns it; the two
        // requests differ only in the last argument, 1 versus 0.
        performSubmit(new SubmitScoreSimpleRequest(str, j, 1));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task submitScoreImmediate(String str, long j) {
        return performSubmit(new SubmitScoreSimpleRequest(str, j, 0));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task getLeaderboardIntent(String str, int i, int i2) {
        return performRequest(new LeaderboardIntentRequest(str, i, i2, 6));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadPlayerCenteredScores(String str, int i, int i2, int i3) {
        // Defaults the trailing boolean to false.
        return loadPlayerCenteredScores(str, i, i2, i3, false);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadTopScores(String str, int i, int i2, int i3) {
        return loadTopScores(str, i, i2, i3, false);
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadPlayerCenteredScores(String str, int i, int i2, int i3, boolean z) {
        // ScoresRequest serves both player-centered and top-score loads; the last argument, 0 here
        // and 1 in loadTopScores, distinguishes them.
        return performRequest(new ScoresRequest(str, i, i2, i3, z, 0));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task loadTopScores(String str, int i, int i2, int i3, boolean z) {
        return performRequest(new ScoresRequest(str, i, i2, i3, z, 1));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final void submitScore(String str, long j, String str2) {
        // The tagged form uses SubmitScoreRequest, with first argument 2 here and 1 in
        // submitScoreImmediate, and carries the extra string along.
        performSubmit(new SubmitScoreRequest(2, str, str2, j));
    }

    @Override // com.google.android.gms.games.LeaderboardsClient
    public final Task submitScoreImmediate(String str, long j, String str2) {
        return performSubmit(new SubmitScoreRequest(1, str, str2, j));
    }
}
