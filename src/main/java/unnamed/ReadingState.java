/*
 * Stores scalar fields, a label and three lists of long page values as a message-style record.
 * Setters for most scalars also set a bit in bitField0_ that records the field was given. The
 * lists start as one shared immutable empty list and are replaced by a mutable copy on the first
 * add. One default instance is built and registered at class load, and dynamicMethod hands out new
 * instances, a builder or a RecordFactory based on it.
 */
package unnamed;

import java.util.Objects;

public final class ReadingState extends GeneratedMessageLiteBase {
    private static final ReadingState DEFAULT_INSTANCE;
    private long bookmarkTime_;
    /**
     * Presence bits: 1 firstPage, 2 pageSize, 4 dirty, 8 loaded, 16 scrollOffset, 32 lastReadTime,
     * 64 bookmarkTime; setLabel and setTotalSize set no bit.
     */
    private int bitField0_;
    private boolean dirty_;
    private long firstPage_;
    private String label_ = "";
    private boolean loaded_;
    private long lastReadTime_;
    private ProtoLongList pages_;
    private int pageSize_;
    private ProtoLongList prefetchPages_;
    private ProtoLongList previewPages_;
    private long scrollOffset_;
    private long totalSize_;

    public ReadingState() {
        // All three lists share one empty list instance, so each add method must copy before
        // writing.
        ProtoLongArrayList longList = ProtoLongArrayList.EMPTY_LIST;
        this.pages_ = longList;
        this.previewPages_ = longList;
        this.prefetchPages_ = longList;
    }

    public final void setLastReadTime(long value) {
        this.bitField0_ |= 32;
        this.lastReadTime_ = value;
    }

    public static ReadingState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addPage(long value) {
        ProtoLongList current = this.pages_;
        // The shared empty list is not mutable, so the first add swaps in a mutable copy and later
        // adds write to it directly.
        if (!((ProtoListBase) current).isMutable) {
            this.pages_ = GeneratedMessageLiteBase.makeMutableCopy(current);
        }
        ((ProtoLongArrayList) this.pages_).addLong(value);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLiteBase argument) {
        GeneratedMessageLiteBase result;
        // Kind 2 returns a RecordFactory over the default instance, 3 a fresh empty instance, and
        // 4 a builder seeded with the default; any other kind returns null.
        int methodKind = HashUtil.methodKind(method);
        if (methodKind != 2) {
            result = null;
            if (methodKind != 3) {
                if (methodKind == 4) {
                    return new ReadingStateBuilder(DEFAULT_INSTANCE);
                }
            } else {
                return new ReadingState();
            }
        } else {
            return new RecordFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return result;
    }

    public final int getPageCount() {
        return this.pages_.size();
    }

    public final long getFirstPage() {
        return this.firstPage_;
    }

    public final boolean hasBookmarkTime() {
        // True only after setBookmarkTime, which sets bit 64; no method here clears it.
        return (this.bitField0_ & 64) != 0;
    }

    public final void clearPrefetchPages() {
        // Resets to the shared immutable list, so the next addPrefetchPage copies again.
        this.prefetchPages_ = ProtoLongArrayList.EMPTY_LIST;
    }

    public final void setScrollOffset(long value) {
        this.bitField0_ |= 16;
        this.scrollOffset_ = value;
    }

    public final void addPreviewPage(long value) {
        ProtoLongList current = this.previewPages_;
        if (!((ProtoListBase) current).isMutable) {
            this.previewPages_ = GeneratedMessageLiteBase.makeMutableCopy(current);
        }
        ((ProtoLongArrayList) this.previewPages_).addLong(value);
    }

    public final void setFirstPage(long value) {
        this.bitField0_ |= 1;
        this.firstPage_ = value;
    }

    public final int getPreviewPageCount() {
        return this.previewPages_.size();
    }

    public final int getPageSize() {
        return this.pageSize_;
    }

    public final void setLabel(String label) {
        Objects.requireNonNull(label);
        this.label_ = label;
    }

    public final boolean isDirty() {
        return this.dirty_;
    }

    public final ProtoLongList getPages() {
        return this.pages_;
    }

    public final void setPageSize(int value) {
        this.bitField0_ |= 2;
        this.pageSize_ = value;
    }

    public final void setBookmarkTime(long value) {
        this.bitField0_ |= 64;
        this.bookmarkTime_ = value;
    }

    public final boolean isLoaded() {
        return this.loaded_;
    }

    public final void setLoaded(boolean loaded) {
        this.bitField0_ |= 8;
        // the argument is ignored; the flag is always set
        this.loaded_ = true;
    }

    public final void setTotalSize(long value) {
        // Unlike most other scalar setters, this one sets no presence bit.
        this.totalSize_ = value;
    }

    public final void setDirty() {
        this.bitField0_ |= 4;
        this.dirty_ = true;
    }

    public final long getTotalSize() {
        return this.totalSize_;
    }

    public final void addPrefetchPage(long value) {
        ProtoLongList current = this.prefetchPages_;
        if (!((ProtoListBase) current).isMutable) {
            this.prefetchPages_ = GeneratedMessageLiteBase.makeMutableCopy(current);
        }
        ((ProtoLongArrayList) this.prefetchPages_).addLong(value);
    }

    public final int getPrefetchPageCount() {
        return this.prefetchPages_.size();
    }

    public final long getLastReadTime() {
        return this.lastReadTime_;
    }

    public final long getScrollOffset() {
        return this.scrollOffset_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ProtoLongList getPrefetchPages() {
        return this.prefetchPages_;
    }

    static {
        // The single default instance is built here and returned by getDefaultInstance.
        ReadingState readingState = new ReadingState();
        DEFAULT_INSTANCE = readingState;
        GeneratedMessageLiteBase.registerDefaultInstance(ReadingState.class, readingState);
    }
}
