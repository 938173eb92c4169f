/*
 * Wraps the int status code in a Status, pairs it with the capabilities in a
 * VideoCapabilitiesResult and passes it to setResult, using the result holder handed to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.video.VideoCapabilities;

public final class VideoCapabilitiesCallback extends ResultHolderCallbacks {
    @Override
    public final void onVideoCapabilities(int statusCode, VideoCapabilities videoCapabilities) {
        setResult(new VideoCapabilitiesResult(new Status(statusCode), videoCapabilities));
    }

    public VideoCapabilitiesCallback(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }
}
