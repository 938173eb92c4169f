/*
 * Resolves a Uri with the given options to a result object, and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriResolver {

    Object resolve(Uri uri, ResolveOptions options) throws IOException;
}
