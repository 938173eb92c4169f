/*
 * Value object for a media item holding a URI, a normalized MIME type, stream keys, a
 * configuration list and a long timeUs, with equality and hashing over all five.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItem {
    public final long timeUs;
    public final String mimeType;
    public final Uri uri;
    public final List streamKeys;
    public final CandidateFactory drmConfig;

    static {
        CoreUtils.fieldKeys(0, 1, 2, 3, 4);
        ConstantsHolder2.fieldKey(5);
        ConstantsHolder2.fieldKey(6);
        ConstantsHolder2.fieldKey(7);
    }

    public MediaItem(Uri uri, String mimeType, MediaItemConfig dymContainer, List streamKeys, CandidateFactory drmConfig, long timeUs) {
        this.uri = uri;
        this.mimeType = MimeTypes.normalize(mimeType);
        this.streamKeys = streamKeys;
        this.drmConfig = drmConfig;
        CandidateFactoryBuilder builder = CandidateFactory.builder();
        int i = 0;
        // getClass() on each entry throws NullPointerException for a null entry, so a list with
        // null entries fails construction; a null drmConfig fails at size().
        while (i < drmConfig.size()) {
            ConfigurationEntry drmConfiguration = (ConfigurationEntry) drmConfig.get(i);
            drmConfiguration.getClass();
            builder.add(new ConfigurationEntry());
            i++;
        }
        builder.build();
        this.timeUs = timeUs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItem) {
                MediaItem ot = (MediaItem) obj;
                // mimeType is compared null-safely, but uri, streamKeys and drmConfig must be
                // non-null or this throws.
                if (this.uri.equals(ot.uri) && Objects.equals(this.mimeType, ot.mimeType) && Objects.equals(null, null) && this.streamKeys.equals(ot.streamKeys) && this.drmConfig.equals(ot.drmConfig) && this.timeUs == ot.timeUs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        String str = this.mimeType;
        // 29791 is 31 cubed and 961 is 31 squared, so the result matches a 31-based polynomial
        // hash; a null mimeType contributes 0.
        int withMimeType = (hashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int withStreamKeys = (this.streamKeys.hashCode() + withMimeType) * 961;
        // The sum is widened to long by 31L, timeUs is added, then the result is truncated to int.
        return (int) ((this.drmConfig.hashCode() + withStreamKeys) * 31 * 31L + this.timeUs);
    }
}
