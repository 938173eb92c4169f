/*
 * Turns Play Games service callbacks into the outcome of a TaskCompletionSource, with callbackType
 * choosing the one override that reacts; every other override's switch has no matching case and
 * returns without touching the task. Each reacting branch checks a status code: the accepted codes
 * (0, plus 3, 5 or 3003 in some branches) set a result, and any other code goes to
 * GamesTaskUtil.setStatusException. DataHolder branches either copy the first row out with freeze
 * and close the buffer, or wrap the holder in a buffer that travels inside the result still open.
 * Status 3 is reported as the cached flag of AnnotatedData.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.PlayerStatsBuffer;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesCallback extends GamesCallbacksStub {

    /**
     * Fixed at construction; case values are distinct across the overrides, so each type completes
     * the task from exactly one callback method.
     */
    public final int callbackType;
    /**
     * The single-argument constructor leaves this null, so it must be assigned before a callback
     * with a matching case arrives, or setResult throws NullPointerException.
     */
    public TaskCompletionSource taskSource;

    public GamesCallback(int callbackType, TaskCompletionSource taskSource) {
        this.callbackType = callbackType;
        this.taskSource = taskSource;
    }
    public GamesCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final void onRoomStatusChanged(int statusCode, String roomId) {
        // Type 0 reports a Boolean: status 3003 gives true and status 0 gives false, and any other
        // code fails the task.
        switch (callbackType) {
            case 0:
                if (statusCode == 0 || statusCode == 3003) {
                    taskSource.setResult(statusCode == 3003);
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
            // Type 9 accepts the same two codes as type 0 but completes with null, so the caller
            // learns only that the call succeeded.
            case 9:
                if (statusCode == 0 || statusCode == 3003) {
                    taskSource.setResult(null);
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
        }
    }

    @Override
    public final void onBundleResult(int statusCode, Bundle result) {
        switch (callbackType) {
            case 1:
                if (statusCode == 0) {
                    // The Bundle is converted through CaptureState.zza and only on status 0; a
                    // failure status never reads the Bundle.
                    taskSource.setResult(CaptureState.zza(result));
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
        }
    }

    @Override
    public final void onVideoCapabilities(int statusCode, VideoCapabilities capabilities) {
        switch (callbackType) {
            case 4:
                if (statusCode == 0) {
                    taskSource.setResult(capabilities);
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
        }
    }

    @Override
    public final void onStatusChanged(int statusCode, boolean v) {
        switch (callbackType) {
            case 2:
                if (statusCode == 0) {
                    // The boolean argument is passed through unchanged as the task result.
                    taskSource.setResult(v);
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
        }
    }

    @Override
    public final void onGamesLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 10:
                // The status is read from the holder before any buffer wraps it, because the error
                // path closes the holder directly.
                int statusCode = dataHolder.getStatusCode();
                if (statusCode == 0) {
                    SnapshotMetadataBuffer metadataBuffer = new SnapshotMetadataBuffer(dataHolder);
                    SnapshotMetadata result;
                    try {
                        if (metadataBuffer.getCount() > 0) {
                            // freeze yields a standalone copy that stays usable after the buffer
                            // is closed below; with zero rows the result is null rather than an
                            // error.
                            result = (SnapshotMetadata) metadataBuffer.get(0).freeze();
                        } else result = null;
                    } catch (Throwable e) {
                        try {
                            metadataBuffer.close();
                        } catch (Throwable closeError) {
                            ThrowableUtil.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    // The buffer is closed before setResult, so the delivered metadata is only the
                    // frozen copy.
                    metadataBuffer.close();
                    taskSource.setResult(result);
                } else {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    // No buffer exists on this path, so the holder itself is closed.
                    dataHolder.close();
                }
                break;
        }
    }

    @Override
    public final void onEventsLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 7:
                int statusCode = dataHolder.getStatusCode();
                // Type 7 accepts status 0 and 5 and builds a ScoreSubmissionData from the holder.
                if (statusCode != 0 && statusCode != 5) {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    dataHolder.close();
                } else {
                    try {
                        taskSource.setResult(new ScoreSubmissionData(dataHolder));
                    } finally {
                        // The holder is closed in finally, both after a successful setResult and
                        // when the constructor throws.
                        dataHolder.close();
                    }
                }
                break;
        }
    }

    @Override
    public final void onPlayersLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 5:
                int statusCode = dataHolder.getStatusCode();
                // Status 0 and 3 both succeed; 3 only sets the cached flag.
                if (statusCode != 0 && statusCode != 3) {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    dataHolder.close();
                } else {
                    PlayerStatsBuffer statsBuffer = new PlayerStatsBuffer(dataHolder);
                    PlayerStats playerStats;
                    try {
                        if (statsBuffer.getCount() > 0) {
                            playerStats = (PlayerStats) statsBuffer.get(0).freeze();
                        } else playerStats = null;
                    } catch (Throwable e) {
                        try {
                            statsBuffer.close();
                        } catch (Throwable closeError) {
                            ThrowableUtil.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    statsBuffer.close();
                    // Status 3 yields AnnotatedData(stats, true) and status 0 yields
                    // AnnotatedData(stats, false).
                    boolean cached = statusCode == 3;
                    taskSource.setResult(new AnnotatedData<PlayerStats>(playerStats, cached));
                }
                break;
        }
    }

    @Override
    public final void onGameLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 13:
                int statusCode = dataHolder.getStatusCode();
                if (statusCode != 0 && statusCode != 3) {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    dataHolder.close();
                } else {
                    // Same first-row freeze and close as the stats branch, for a single Game.
                    GameBuffer gameBuffer = new GameBuffer(dataHolder);
                    Game result;
                    try {
                        if (gameBuffer.getCount() > 0) {
                            result = (Game) gameBuffer.get(0).freeze();
                        } else result = null;
                    } catch (Throwable e) {
                        try {
                            gameBuffer.close();
                        } catch (Throwable closeError) {
                            ThrowableUtil.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    gameBuffer.close();
                    boolean cached = statusCode == 3;
                    taskSource.setResult(new AnnotatedData<>(result, cached));
                }
                break;
        }
    }

    @Override
    public final void onAchievementsLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 8:
                int statusCode = dataHolder.getStatusCode();
                // The AchievementBuffer is not closed here: it owns the open holder and is handed
                // over inside the result, so whoever receives it must release it.
                if (statusCode == 0 || statusCode == 3) {
                    AchievementBuffer achievementBuffer = new AchievementBuffer(dataHolder);
                    boolean cached = statusCode == 3;
                    taskSource.setResult(new AnnotatedData<>(achievementBuffer, cached));
                } else {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    dataHolder.close();
                }
                break;
        }
    }

    @Override
    public final void onAchievementUpdated(int statusCode, String achievementId) {
        switch (callbackType) {
            case 11:
                if (statusCode == 0) {
                    taskSource.setResult(achievementId);
                } else GamesTaskUtil.setStatusException(statusCode, taskSource);
                break;
        }
    }

    @Override
    public final void onPlayerLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 6:
                int statusCode = dataHolder.getStatusCode();
                if (statusCode != 0 && statusCode != 3) {
                    GamesTaskUtil.setStatusException(statusCode, taskSource);
                    dataHolder.close();
                } else {
                    PlayerBuffer buffer = new PlayerBuffer(dataHolder);
                    Player current;
                    try {
                        if (buffer.getCount() > 0) {
                            current = (Player) buffer.get(0).freeze();
                        } else current = null;
                    } finally {
                        // release runs in finally, so an exception from get or freeze still frees
                        // the buffer before propagating, with no suppressed-error handling.
                        buffer.release();
                    }
                    boolean cached = statusCode == 3;
                    taskSource.setResult(new AnnotatedData<>(current, cached));
                }
                break;
        }
    }

    @Override
    public final void onLeaderboardsLoaded(DataHolder dataHolder) {
        switch (callbackType) {
            case 14: {
                // cached is computed first and reused in the success test, so status 0 or 3 pass.
                boolean cached = dataHolder.getStatusCode() == 3;
                if (dataHolder.getStatusCode() == 0 || cached) {
                    LeaderboardBuffer leaderboardBuffer = new LeaderboardBuffer(dataHolder);
                    Leaderboard currentLeaderboard;
                    try {
                        if (leaderboardBuffer.getCount() > 0) {
                            // Case 14 delivers only the first leaderboard, frozen so it outlives
                            // the buffer closed below.
                            currentLeaderboard = (Leaderboard) leaderboardBuffer.get(0).freeze();
                        } else currentLeaderboard = null;
                    } catch (Throwable e) {
                        try {
                            leaderboardBuffer.close();
                        } catch (Throwable closeError) {
                            ThrowableUtil.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    leaderboardBuffer.close();
                    ((TaskCompletionSource<AnnotatedData<Leaderboard>>) taskSource).setResult(new AnnotatedData<>(currentLeaderboard, cached));
                } else {
                    GamesTaskUtil.setStatusException(dataHolder.getStatusCode(), taskSource);
                    dataHolder.close();
                }
                break;
            }
            // Case 15 instead hands over the whole LeaderboardBuffer open, leaving its release to
            // the receiver.
            case 15: {
                boolean cached = dataHolder.getStatusCode() == 3;
                if (dataHolder.getStatusCode() == 0 || cached) {
                    ((TaskCompletionSource<AnnotatedData>) taskSource).setResult(new AnnotatedData(new LeaderboardBuffer(dataHolder), cached));
                } else {
                    GamesTaskUtil.setStatusException(dataHolder.getStatusCode(), taskSource);
                    dataHolder.close();
                }
                break;
            }
        }
    }

    @Override
    public final void onMatchesLoaded(DataHolder leaderboardsHolder) {
        switch (callbackType) {
            case 3:
                // Type 3 wraps this holder as a SnapshotMetadataBuffer, delivered open with the
                // cached flag.
                boolean cached = leaderboardsHolder.getStatusCode() == 3;
                if (leaderboardsHolder.getStatusCode() == 0 || cached) {
                    ((TaskCompletionSource<AnnotatedData<AbstractDataBuffer<SnapshotMetadata>>>) taskSource).setResult(new AnnotatedData(new SnapshotMetadataBuffer(leaderboardsHolder), cached));
                } else {
                    GamesTaskUtil.setStatusException(leaderboardsHolder.getStatusCode(), taskSource);
                    // Only failing holders are closed here; on success the buffer in the result
                    // owns the holder.
                    leaderboardsHolder.close();
                }
                break;
        }
    }

    @Override
    public final void onEventsLoadedResult(DataHolder events) {
        switch (callbackType) {
            case 12: {
                // Type 12 delivers an open EventBuffer; status 3 marks it cached, status 0 does
                // not.
                boolean cached = events.getStatusCode() == 3;
                if (events.getStatusCode() == 0 || cached) {
                    ((TaskCompletionSource<AnnotatedData<AbstractDataBuffer<Event>>>) taskSource).setResult(new AnnotatedData(new EventBuffer(events), cached));
                } else {
                    GamesTaskUtil.setStatusException(events.getStatusCode(), taskSource);
                    events.close();
                }
                break;
            }
        }
    }
}
