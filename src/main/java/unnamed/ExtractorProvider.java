package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {
    MediaReader[] createExtractors();

    /**
     * Default ignores the URI and response headers and delegates to the no-argument form.
     */
    default MediaReader[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
