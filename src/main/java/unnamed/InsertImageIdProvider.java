/*
 * Ignores both the list and the context and always returns the SDK resource id tt_insert_ad_img,
 * boxed as an Object.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertImageIdProvider implements ValueExtractor
{
    @Override
    public final Object extract(final ArrayList list, final ExtractionContext extractionContext) {
        return R.id.tt_insert_ad_img;
    }
}
