package unnamed;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

// HPACK's static table (RFC 7541, appendix A), taken from okhttp.
public final class StaticHeaderTable {
    public static final HeaderEntry[] entries;

    static {
        Header[] table = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        entries = new HeaderEntry[table.length];
        for (int i = 0; i < table.length; i++) {
            entries[i] = new HeaderEntry(table[i]);
        }
    }
}
