/*
 * Exposes one static helper that wraps a content URI as an adaptive-bitmap Icon.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconFactory {

    public static Icon createIcon(final Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
