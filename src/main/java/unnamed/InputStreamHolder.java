/*
 * An immutable pair of an InputStream and a zzcch value. It neither reads nor closes the stream.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

import java.io.InputStream;

public final class InputStreamHolder {

    public final InputStream stream;

    public final zzcch source;

    public InputStreamHolder(InputStream inputStream, zzcch source) {
        this.stream = inputStream;
        this.source = source;
    }
}
