/*
 * Routes a view click to one of four actions picked by kind, casting the four Object fields to the
 * types that action expects. Kinds 0 and 1 do the same track choice for two player types. Each
 * copies the player's current selection parameters into a builder, forces the clicked track, sets
 * the result back on the player, then tells the adapter and closes its settings window. Kind 2,
 * and any other value, pass the same arguments and the view to static methods on b2 and c2.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.b2;
import com.applovin.impl.c2;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Callers must pass arguments in the order and types the chosen kind casts to. A mismatch
     * shows up only on click, as a ClassCastException.
     */
    public DispatchingClickListener(int i, Object o, Object o2, Object o3, Object o4) {
        this.kind = i;
        this.firstArg = o;
        this.secondArg = o2;
        this.thirdArg = o3;
        this.fourthArg = o4;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TrackSelectionAdapter adapter = (TrackSelectionAdapter) this.firstArg;
                PlaybackPlayer type = (PlaybackPlayer) this.secondArg;
                MediaTrackGroup localesSecond = (MediaTrackGroup) this.thirdArg;
                TrackInfo target = (TrackInfo) this.fourthArg;

                BasePlaybackPlayer player = (BasePlaybackPlayer) type;
                // 29: command for changing track selection parameters
                if (player.isCommandAvailable(29)) {
                    io.bidmachine.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H builder = player.getTrackSelectionParameters();
                    // Throws NullPointerException here if the player has no parameters, before any
                    // builder is made.
                    builder.getClass();

                    TrackParametersBuilder override = new TrackParametersBuilder(builder);
                    TrackGroupOverride groupOverride = new TrackGroupOverride(
                            localesSecond, CandidateFactory.of(target.trackIndex));
                    MediaTrackGroup srcGroup = groupOverride.trackGroup;
                    // Clearing the existing overrides of this group's type first leaves the new
                    // override as the only one for that type, so an earlier choice is replaced
                    // rather than kept alongside.
                    override.clearOverridesOfType(srcGroup.type);
                    override.overrides.put(srcGroup, groupOverride);
                    override.enableTrackType(target.tracksGroup.mediaTrackGroup.type);

                    player.setTrackSelectionParameters(new io.bidmachine.media3.exoplayer.trackselection.IJloMSs6iekkTKRZK5ussQgblf9H(override));

                    // The adapter is told only after the new parameters are set, and only when
                    // command 29 was available; otherwise the click does nothing.
                    adapter.onTrackSelection(target.trackName);
                    ((PlayerControlView) adapter.controlView).settingsWindow.dismiss();
                }
                break;
            }
            case 1: {
                TrackSelectionAdapter adapter = (TrackSelectionAdapter) this.firstArg;
                PlayerHandle type = (PlayerHandle) this.secondArg;
                PlayerTrackGroup localesSecond = (PlayerTrackGroup) this.thirdArg;
                PlayerTrackInfo target = (PlayerTrackInfo) this.fourthArg;

                // Unlike kind 0, this path checks no command before changing the parameters.
                VideoPlayer player = (VideoPlayer) type;
                SelectionParameters builder = player.getTrackSelectionParameters();
                builder.getClass();

                SelectionParametersBuilder override = new SelectionParametersBuilder(builder);
                PlayerTrackOverride groupOverride = new PlayerTrackOverride(
                        localesSecond, CandidateFactory.of(target.trackIndex));
                PlayerTrackGroup srcGroup = groupOverride.trackGroup;
                override.clearOverridesOfType(srcGroup.type);
                override.overrides.put(srcGroup, groupOverride);
                override.enableTrackType(target.tracksGroup.mediaTrackGroup.type);
                player.setTrackSelectionParameters(new SelectionParameters(override));

                adapter.onTrackSelection(target.trackName);
                ((PlayerView) adapter.controlView).settingsWindow.dismiss();
                break;
            }
            case 2:
                b2.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b((b2) this.firstArg, (b) this.secondArg, (l) this.thirdArg, (Activity) this.fourthArg, view);
                break;
            default:
                c2.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b((c2) this.firstArg, (b) this.secondArg, (l) this.thirdArg, (Activity) this.fourthArg, view);
                break;
        }
    }
}
