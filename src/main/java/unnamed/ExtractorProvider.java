/*
 * Supplies ExoPlayer extractors; by default the URI-and-headers overload ignores its arguments and
 * delegates to the no-argument form.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public interface ExtractorProvider {
    Extractor[] createExtractors();

    default Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
