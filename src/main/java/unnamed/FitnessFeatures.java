/*
 * A fixed table of Google Play services Feature descriptors that pairs each named capability with
 * version 1.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FitnessFeatures {
    /**
     * The array holds five entries; final fixes only the reference, so callers can still replace
     * entries.
     */
    public static final Feature[] FEATURES = {
            new Feature(
                    "name_ulr_private",
                    1L
            ),
            new Feature(
                    "name_sleep_segment_request",
                    1L
            ),
            new Feature(
                    "support_context_feature_id",
                    1L
            ),
            new Feature(
                    "get_current_location",
                    1L
            ),
            new Feature(
                    "get_last_activity_feature_id",
                    1L
            )
    };
}
