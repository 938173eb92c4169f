/*
 * Full-screen ad request that builds its placement as the superclass does, then sets the reward
 * flag on it.
 */
package unnamed;

import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedAdRequest extends FullScreenAdRequest {
    public RewardedAdRequest(FullScreenAdRequestParameters parameters) {
        super(parameters);
    }

    @Override
    public final void onBuildPlacement(Placement.Builder builder) {
        // The superclass builds the placement first, so the reward flag is applied on top of its
        // settings.
        super.onBuildPlacement(builder);
        builder.setReward(true);
    }
}
