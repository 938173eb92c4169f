/*
 * Tracks the display refresh interval and a target video frame rate, and pushes that rate, scaled
 * by playback speed, to the output Surface. The constructor switches on mode with cases 1, 2 and a
 * default, while the surface methods switch with cases 0, 1 and a default; in every branch of
 * both, the constructor builds a FrameRateEstimator and a display helper. The two static methods
 * turn a Display's refresh rate into a frame interval and an 80 percent release threshold.
 * updateTargetFrameRate picks a candidate rate, accepts it only past a change threshold, then
 * calls updateSurfaceFrameRate, which skips unchanged rates; clearSurfaceFrameRate sets the rate
 * back to 0.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Tracks the display refresh interval and the frame rate applied to the output surface.
 */
public final class VideoFrameReleaseHelper {
    /**
     * Picks the branch of every switch; the constructor handles 1 and 2 explicitly and the surface
     * methods 0 and 1, with all other values taking the default branch.
     */
    public final int mode;
    /**
     * Always a FrameRateEstimator, since every constructor branch stores one;
     * updateTargetFrameRate casts it back to read the current matcher and the count of frames
     * without sync.
     */
    public final Object frameRateState;
    /**
     * Null when no context was given or the system service lookup returned null.
     */
    public final Object displayHelper;
    /**
     * Set to a sampler singleton only when displayHelper is non-null, so the two fields are null
     * together.
     */
    public final Object displayHelperHolder;
    /**
     * Nanoseconds per display refresh, or the sentinel Long.MIN_VALUE + 1 while the refresh rate
     * is unknown.
     */
    public long frameIntervalNs;
    /**
     * Eighty percent of frameIntervalNs, carrying the same sentinel when the interval is unknown.
     */
    public long frameReleaseThresholdNs;
    /**
     * Fallback candidate used by updateTargetFrameRate when the current matcher is not synced; -1
     * means no rate is known.
     */
    public float candidateFrameRate;
    /**
     * Last rate sent to the surface, with 0 meaning no preferred rate; compared against new rates
     * to skip repeat calls.
     */
    public float frameRate;
    public float playbackSpeed;
    /**
     * The value Integer.MIN_VALUE blocks both updateSurfaceFrameRate and clearSurfaceFrameRate
     * from touching the surface.
     */
    public int changeCounter;
    /**
     * While false, updateSurfaceFrameRate applies 0 whatever the target rate is.
     */
    public boolean started;
    public Surface surface;
    public long timestampB;
    /**
     * Starts at 0 because the constructor never sets it; -1 marks an unknown rate in the
     * comparisons of updateTargetFrameRate.
     */
    public float targetFrameRate;
    public long lastSwitchTimeNs;
    public long pendingFrameTimestampNs;
    public long timestampC;
    public long timestampD;

    public VideoFrameReleaseHelper(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                FrameRateEstimator state = new FrameRateEstimator();
                // Both matchers take the same selector as the branch, here 1.
                state.currentMatcher = new FrameMatcher(1);
                state.candidateMatcher = new FrameMatcher(1);
                // Starts at the same Long.MIN_VALUE + 1 sentinel used for the unknown frame
                // interval.
                state.lastFramePresentationTimeNs = -9223372036854775807L;
                frameRateState = state;
                DisplayManagerHelper displayHelper = null;
                if (context != null) {
                    DisplayManager displayManager =
                            (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                    if (displayManager != null) {
                        // Unlike the default branch, this queries the given context itself, not
                        // its application context, and passes this helper plus selector 0.
                        displayHelper = new DisplayManagerHelper(this, displayManager, 0);
                    }
                }
                this.displayHelper = displayHelper;
                // The sampler is chosen per branch: DisplayVsyncSampler here, SurfaceVsyncSampler
                // for mode 2 and VsyncSampler for the default branch.
                this.displayHelperHolder =
                        displayHelper != null ? DisplayVsyncSampler.INSTANCE : null;
                frameIntervalNs = -9223372036854775807L;
                frameReleaseThresholdNs = -9223372036854775807L;
                candidateFrameRate = -1f;
                playbackSpeed = 1f;
                changeCounter = 0;
            }
            case 2 -> {
                FrameRateEstimator state = new FrameRateEstimator();
                state.currentMatcher = new FrameMatcher(2);
                state.candidateMatcher = new FrameMatcher(2);
                state.lastFramePresentationTimeNs = -9223372036854775807L;
                frameRateState = state;
                DisplayManagerHelper displayHelper = null;
                if (context != null) {
                    DisplayManager displayManager =
                            (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                    if (displayManager != null) {
                        // Same setup as mode 1 but with selector 1 for both the matchers and the
                        // display helper.
                        displayHelper = new DisplayManagerHelper(this, displayManager, 1);
                    }
                }
                this.displayHelper = displayHelper;
                this.displayHelperHolder =
                        displayHelper != null ? SurfaceVsyncSampler.INSTANCE : null;
                frameIntervalNs = -9223372036854775807L;
                frameReleaseThresholdNs = -9223372036854775807L;
                candidateFrameRate = -1f;
                playbackSpeed = 1f;
                changeCounter = 0;
            }
            default -> {
                FrameRateEstimator state = new FrameRateEstimator();
                state.currentMatcher = new FrameMatcher(0);
                state.candidateMatcher = new FrameMatcher(0);
                state.lastFramePresentationTimeNs = -9223372036854775807L;
                frameRateState = state;
                Object displayHelper = null;
                if (context != null) {
                    // The application context is used for both service lookups in this branch.
                    Context applicationContext = context.getApplicationContext();
                    Object displayHelper1 = null;
                    // DisplayManager only exists from API level 17, so older platforms go straight
                    // to the window manager fallback.
                    if (PlatformInfo.SDK_INT >= 17) {
                        DisplayManager displayManager =
                                (DisplayManager) applicationContext.getSystemService(Context.DISPLAY_SERVICE);
                        if (displayManager != null) {
                            displayHelper1 = new DisplayManagerHelper(displayManager);
                        }
                    }
                    // Fall back to the window manager when no display manager is usable.
                    if (displayHelper1 == null) {
                        WindowManager windowManager =
                                (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                        if (windowManager != null) {
                            displayHelper1 = new WindowManagerHelper(windowManager);
                        }
                    }
                    // Stays null when neither service could be obtained, which also leaves
                    // displayHelperHolder null.
                    displayHelper = displayHelper1;
                }
                this.displayHelper = displayHelper;
                this.displayHelperHolder =
                        displayHelper != null ? VsyncSampler.INSTANCE : null;
                frameIntervalNs = -9223372036854775807L;
                frameReleaseThresholdNs = -9223372036854775807L;
                candidateFrameRate = -1f;
                playbackSpeed = 1f;
                changeCounter = 0;
            }
        }
    }

    /**
     * Recomputes the frame interval and release threshold from a display's refresh rate, logging
     * through AppLog when no display is available.
     */
    public static void updateFrameIntervalFromDisplay(
            VideoFrameReleaseHelper videoFrameHelper,
            Display display) {
        // Without a display both values go back to the unknown sentinel rather than keeping stale
        // numbers.
        if (display == null) {
            AppLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoFrameHelper.frameIntervalNs = -9223372036854775807L;
            videoFrameHelper.frameReleaseThresholdNs = -9223372036854775807L;
            return;
        }

        // At 60 Hz this gives 1e9 / 60 = 16666666.67, truncated to 16,666,666 ns, and the
        // threshold becomes 16,666,666 * 80 / 100 = 13,333,332 ns.
        videoFrameHelper.frameIntervalNs = (long) (1_000_000_000d / display.getRefreshRate());
        videoFrameHelper.frameReleaseThresholdNs =
                videoFrameHelper.frameIntervalNs * 80 / 100;
    }

    /**
     * Same computation as updateFrameIntervalFromDisplay, differing only in logging through
     * SimpleLog.
     */
    public static void updateFrameIntervalFromDisplayFallback(
            VideoFrameReleaseHelper videoFrameHelper,
            Display display) {
        if (display == null) {
            SimpleLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoFrameHelper.frameIntervalNs = -9223372036854775807L;
            videoFrameHelper.frameReleaseThresholdNs = -9223372036854775807L;
            return;
        }

        videoFrameHelper.frameIntervalNs = (long) (1_000_000_000d / display.getRefreshRate());
        videoFrameHelper.frameReleaseThresholdNs =
                videoFrameHelper.frameIntervalNs * 80 / 100;
    }

    /**
     * Applies the target rate to the surface; isNewSurface forces the call even when the rate
     * equals the one last applied.
     */
    public final void updateSurfaceFrameRate(boolean isNewSurface) {
        // The surface frame rate is 0 unless started with a known target frame rate.
        switch (mode) {
            case 0 -> {
                // Surface frame rate calls need API level 30, a surface and a changeCounter other
                // than Integer.MIN_VALUE; otherwise nothing, not even frameRate, changes.
                if (PlatformInfo.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                // A target of 30 at speed 2 gives 60; if not started or the target is -1 the rate
                // is 0.
                float frameRate =
                        started && targetFrameRate != -1f ? targetFrameRate * playbackSpeed : 0;
                // Only apply an unchanged rate again when forced.
                if (!isNewSurface && this.frameRate == frameRate) {
                    return;
                }
                // Stored before the surface call, so the next unforced call with the same rate
                // returns early.
                this.frameRate = frameRate;
                SurfaceCompat.setSurfaceFrameRate(surface, frameRate);
            }
            case 1 -> {
                if (ConstantsHolder2.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                // Mirrors mode 0, but checks ConstantsHolder2.SDK_INT and calls
                // Surface.setFrameRate directly.
                float frameRate = started && targetFrameRate != -1f ? targetFrameRate * playbackSpeed : 0;
                // Only apply an unchanged rate again when forced.
                if (!isNewSurface && this.frameRate == frameRate) {
                    return;
                }
                this.frameRate = frameRate;
                // Rate 0 uses the default compatibility to drop any preference; a real rate is
                // declared as a fixed-source video rate.
                int compatibility =
                        frameRate == 0
                                ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                                : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
                // An IllegalStateException is only logged; frameRate already holds the new value,
                // so an unforced retry with the same rate is skipped.
                try {
                    surface.setFrameRate(frameRate, compatibility);
                } catch (IllegalStateException e) {
                    AppLog.warnWithCause(
                            "VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
                }
            }
            default -> {
                // Same guards and steps as mode 0, but checked against AudioUtil.SDK_INT and
                // applied through SurfaceFrameRateCompat.
                if (AudioUtil.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                float frameRate =
                        started && targetFrameRate != -1f ? targetFrameRate * playbackSpeed : 0;
                // Only apply an unchanged rate again when forced.
                if (!isNewSurface && this.frameRate == frameRate) {
                    return;
                }
                this.frameRate = frameRate;
                SurfaceFrameRateCompat.setSurfaceFrameRate(surface, frameRate);
            }
        }
    }

    /**
     * Chooses a candidate frame rate and adopts it as targetFrameRate only when the change is
     * large enough, then reapplies it unforced.
     */
    public final void updateTargetFrameRate() {
        switch (mode) {
            case 0 -> {
                FrameRateEstimator state = ((FrameRateEstimator) frameRateState);
                // Unlike the surface methods, this guard ignores changeCounter;
                // updateSurfaceFrameRate checks that itself.
                if (PlatformInfo.SDK_INT < 30 || surface == null) {
                    return;
                }
                float candidateTargetFrameRate;
                if (((FrameMatcher) state.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) state.currentMatcher;
                    // The rate is 1e9 over the mean frame duration, with integer division: a sum
                    // of 1,000,000,000 ns over 30 frames gives 33,333,333 ns and about 30.0 fps; a
                    // zero count divides by zero and yields infinity.
                    candidateTargetFrameRate =
                            matcher.isSynced()
                                    ? (float) (1_000_000_000d
                                    / (matcher.matchingFrameCount != 0L
                                    ? matcher.matchingFrameDurationSumNs / matcher.matchingFrameCount
                                    : 0L))
                                    : -1f;
                } else {
                    // May be -1, in which case the branches below treat the candidate as unknown.
                    candidateTargetFrameRate = candidateFrameRate;
                }
                // An equal candidate changes nothing and makes no surface call.
                if (candidateTargetFrameRate == targetFrameRate) {
                    return;
                }
                // With both rates known, a change of at least 0.02 is taken once the synced
                // matcher has summed 5,000,000,000 ns of frames, otherwise it needs at least 1; so
                // 30 to 29.97, a change of 0.03, passes only after five seconds.
                if (candidateTargetFrameRate != -1f && targetFrameRate != -1f) {
                    // Accept smaller changes once the matcher has covered at least five seconds.
                    float minimumChange =
                            ((FrameMatcher) state.currentMatcher).isSynced()
                                    && (((FrameMatcher) state.currentMatcher).isSynced()
                                    ? ((FrameMatcher) state.currentMatcher).matchingFrameDurationSumNs
                                    : -9223372036854775807L)
                                    >= 5_000_000_000L
                                    ? 0.02f
                                    : 1f;
                    float frameRateChange = Math.abs(candidateTargetFrameRate - targetFrameRate);
                    if (frameRateChange >= minimumChange) {
                        targetFrameRate = candidateTargetFrameRate;
                        updateSurfaceFrameRate(false);
                    }
                } else if (candidateTargetFrameRate != -1f
                        || state.framesWithoutSyncCount >= 30) {
                    // With one side unknown, a known candidate is taken at once, but dropping to
                    // -1 needs at least 30 frames without sync.
                    targetFrameRate = candidateTargetFrameRate;
                    updateSurfaceFrameRate(false);
                }
            }
            case 1 -> {
                FrameRateEstimator state1 = ((FrameRateEstimator) frameRateState);
                // Same algorithm as mode 0, gated on ConstantsHolder2.SDK_INT.
                if (ConstantsHolder2.SDK_INT < 30 || surface == null) {
                    return;
                }
                float candidateTargetFrameRate;
                if (((FrameMatcher) state1.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) state1.currentMatcher;
                    candidateTargetFrameRate =
                            matcher.isSynced()
                                    ? (float) (1_000_000_000d
                                    / (matcher.matchingFrameCount != 0L
                                    ? matcher.matchingFrameDurationSumNs / matcher.matchingFrameCount
                                    : 0L))
                                    : -1f;
                } else {
                    candidateTargetFrameRate = candidateFrameRate;
                }
                if (candidateTargetFrameRate == targetFrameRate) {
                    return;
                }
                if (candidateTargetFrameRate != -1f && targetFrameRate != -1f) {
                    // Accept smaller changes once the matcher has covered at least five seconds.
                    float minimumChange =
                            ((FrameMatcher) state1.currentMatcher).isSynced()
                                    && (((FrameMatcher) state1.currentMatcher).isSynced()
                                    ? ((FrameMatcher) state1.currentMatcher).matchingFrameDurationSumNs
                                    : -9223372036854775807L)
                                    >= 5_000_000_000L
                                    ? 0.02f
                                    : 1f;
                    float frameRateChange = Math.abs(candidateTargetFrameRate - targetFrameRate);
                    if (frameRateChange >= minimumChange) {
                        targetFrameRate = candidateTargetFrameRate;
                        updateSurfaceFrameRate(false);
                    }
                } else if (candidateTargetFrameRate != -1f
                        || state1.framesWithoutSyncCount >= 30) {
                    targetFrameRate = candidateTargetFrameRate;
                    updateSurfaceFrameRate(false);
                }
            }
            default -> {
                FrameRateEstimator state2 = ((FrameRateEstimator) frameRateState);
                // Same algorithm as mode 0, gated on AudioUtil.SDK_INT.
                if (AudioUtil.SDK_INT < 30 || surface == null) {
                    return;
                }
                float candidateTargetFrameRate;
                if (((FrameMatcher) state2.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) state2.currentMatcher;
                    candidateTargetFrameRate =
                            matcher.isSynced()
                                    ? (float) (1_000_000_000d
                                    / (matcher.matchingFrameCount != 0L
                                    ? matcher.matchingFrameDurationSumNs / matcher.matchingFrameCount
                                    : 0L))
                                    : -1f;
                } else {
                    candidateTargetFrameRate = candidateFrameRate;
                }
                if (candidateTargetFrameRate == targetFrameRate) {
                    return;
                }
                if (candidateTargetFrameRate != -1f && targetFrameRate != -1f) {
                    // Accept smaller changes once the matcher has covered at least five seconds.
                    float minimumChange =
                            ((FrameMatcher) state2.currentMatcher).isSynced()
                                    && (((FrameMatcher) state2.currentMatcher).isSynced()
                                    ? ((FrameMatcher) state2.currentMatcher).matchingFrameDurationSumNs
                                    : -9223372036854775807L)
                                    >= 5_000_000_000L
                                    ? 0.02f
                                    : 1f;
                    float frameRateChange = Math.abs(candidateTargetFrameRate - targetFrameRate);
                    if (frameRateChange >= minimumChange) {
                        targetFrameRate = candidateTargetFrameRate;
                        updateSurfaceFrameRate(false);
                    }
                } else if (candidateTargetFrameRate != -1f
                        || state2.framesWithoutSyncCount >= 30) {
                    targetFrameRate = candidateTargetFrameRate;
                    updateSurfaceFrameRate(false);
                }
            }
        }
    }

    /**
     * Drops the surface's preferred rate by applying 0, under the same guards as
     * updateSurfaceFrameRate.
     */
    public final void clearSurfaceFrameRate() {
        switch (mode) {
            case 0 -> {
                if (PlatformInfo.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                // Already 0 means the surface holds no preference, so the call is skipped.
                if (frameRate == 0) {
                    return;
                }
                frameRate = 0;
                SurfaceCompat.setSurfaceFrameRate(surface, 0);
            }
            case 1 -> {
                if (ConstantsHolder2.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                if (frameRate == 0) {
                    return;
                }
                frameRate = 0;
                // The exception is logged while frameRate stays 0, so a repeated clear does not
                // retry.
                try {
                    surface.setFrameRate(0, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
                } catch (IllegalStateException e) {
                    AppLog.warnWithCause(
                            "VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
                }
            }
            default -> {
                // Same as mode 0 but gated on AudioUtil.SDK_INT and applied through
                // SurfaceFrameRateCompat.
                if (AudioUtil.SDK_INT < 30 || surface == null || changeCounter == Integer.MIN_VALUE) {
                    return;
                }
                if (frameRate == 0) {
                    return;
                }
                frameRate = 0;
                SurfaceFrameRateCompat.setSurfaceFrameRate(surface, 0);
            }
        }
    }
}
