package unnamed;

import okhttp3.internal.http2.Header;

import okio.ByteString;

// An HPACK table entry: its name and its size as HPACK counts it (32 + name + value).
public final class HeaderEntry {
    public final ByteString name;
    public final int hpackSize;

    public HeaderEntry(Header header) {
        this.name = header.name;
        this.hpackSize = header.hpackSize;
    }
}
