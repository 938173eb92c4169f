/*
 * Decodes HPACK data (RFC 7541) from a buffered source: prefix-coded integers, literal or
 * Huffman-coded strings, and header names from the static table or a size-bounded dynamic table.
 * The dynamic table array fills from its end toward index 0, so the newest entry is at
 * nextHeaderIndex + 1 and the oldest is in the last slot. headerCount and headerSize track the
 * live entries and their summed hpackSize. insertHeader evicts old entries to stay within
 * maxTableSize, and getHeader maps wire indices onto this layout.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class HpackReader {
    public final Object source;
    public int headerSize = 0;
    public int headerCount = 0;
    public int maxTableSize = 4096;
    public Serializable headerTable = new HeaderEntry[8];
    /**
     * This is the slot the next entry is written to. It moves toward 0 on insert and toward the
     * end on eviction.
     */
    public int nextHeaderIndex = 7;
    public final ArrayList dynamicTable = new ArrayList();

    public HpackReader(String userAgent, String secondaryHost, int maxParallel, int connectTimeoutSec, int maxRetries, int maxFileBytes) {
        this.maxTableSize = maxParallel;
        this.nextHeaderIndex = connectTimeoutSec;
        this.headerCount = maxRetries;
        this.source = userAgent;
        this.headerTable = secondaryHost;
        this.headerSize = maxFileBytes;
    }

    public HpackReader(Source source) {
        this.source = Okio.buffer(source);
    }

    /**
     * Drops the oldest entries, starting from the last slot, until bytesToRecover bytes are freed,
     * then slides the survivors toward the end. Example: length 8, nextHeaderIndex 4, live slots 5
     * to 7, one eviction. Slots 5 and 6 move to 6 and 7, and nextHeaderIndex becomes 5. Input of
     * zero or less evicts nothing.
     */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            for (int index = ((HeaderEntry[]) this.headerTable).length - 1; index >= this.nextHeaderIndex && bytesToRecover > 0; index--) {
                HeaderEntry headerEntry = ((HeaderEntry[]) this.headerTable)[index];
                int headerSize = headerEntry.hpackSize;
                bytesToRecover -= headerSize;
                this.headerSize -= headerSize;
                this.headerCount--;
                entriesToEvict++;
            }
            Serializable serializable = this.headerTable;
            Object[] objArr = (HeaderEntry[]) serializable;
            int firstIndex = this.nextHeaderIndex;
            System.arraycopy(objArr, firstIndex + 1, (HeaderEntry[]) serializable, firstIndex + 1 + entriesToEvict, this.headerCount);
            this.nextHeaderIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getHeader(int index) {
        // Indices past the static table count into the dynamic table. The first index past it maps
        // to nextHeaderIndex + 1, the newest entry.
        if (index < 0 || index > StaticHeaderTable.entries.length - 1) {
            int length = index - StaticHeaderTable.entries.length;
            int firstIndex = this.nextHeaderIndex;
            int dynamicIndex = firstIndex + 1 + length;
            if (dynamicIndex >= 0 && dynamicIndex < ((HeaderEntry[]) this.headerTable).length) {
                HeaderEntry headerEntry = ((HeaderEntry[]) this.headerTable)[dynamicIndex];
                return headerEntry.name;
            }
            throw new IndexOutOfBoundsException("Header index too large " + (index + 1));
        }
        return StaticHeaderTable.entries[index].name;
    }

    public final ByteString readByteString() throws java.io.IOException {
        BufferedSource bufferSource = (BufferedSource) this.source;
        int firstByte = bufferSource.readByte();
        int accumulator = 0;
        // The top bit marks Huffman coding, and the low seven bits start the length prefix.
        boolean huffman = (firstByte & 128) == 128;
        long length = readInt(firstByte & 0xff, 127);
        if (!huffman) {
            return bufferSource.readByteString(length);
        }
        Buffer buffer = new Buffer();
        HuffmanNode root = HuffmanTables.root;
        int bitCount = 0;
        long bytesRead = 0;
        HuffmanNode node = root;
        while (bytesRead < length) {
            bytesRead += 1;
            int nextByte = bufferSource.readByte();
            accumulator = (accumulator << 8) | (nextByte & 255);
            bitCount += 8;
            // Eight bits at a time index the current node's child table. A leaf emits its symbol
            // and consumes only its terminalBits. An inner node consumes all eight bits and
            // becomes the current node.
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                if (node.children == null) {
                    buffer.writeByte(node.symbol);
                    bitCount -= node.terminalBits;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Leftover bits are shifted left to form an index. Decoding stops at an inner node or at a
        // leaf needing more bits than remain, so those bits count as padding.
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            node = children[(accumulator << (8 - bitCount)) & 255];
            if (node.children != null || node.terminalBits > bitCount) {
                break;
            }
            buffer.writeByte(node.symbol);
            bitCount -= node.terminalBits;
            node = root;
        }
        return buffer.readByteString();
    }

    /**
     * A prefix below the mask is the value itself. Otherwise seven-bit groups follow, low bits
     * first, while the high bit is set. Example with mask 31 and bytes 31, 154, 10: 31 + 26 = 57,
     * then 10 << 7 adds 1280, giving 1337.
     */
    public final int readInt(int firstByte, int prefixMask) throws java.io.IOException {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte b = ((BufferedSource) this.source).readByte();
            int unsignedByte = b & 255;
            if ((b & 128) == 0) {
                return (unsignedByte << shift) + prefixMask;
            }
            prefixMask += (b & 0x7f) << shift;
            shift += 7;
        }
    }

    public final void insertHeader(HeaderEntry headerEntry) {
        this.dynamicTable.add(headerEntry);
        int entrySize = headerEntry.hpackSize;
        int maxSize = this.maxTableSize;
        // An entry larger than the whole budget is not stored, and the table is emptied.
        if (entrySize > maxSize) {
            java.util.Arrays.fill((HeaderEntry[]) this.headerTable, null);
            this.nextHeaderIndex = ((HeaderEntry[]) this.headerTable).length - 1;
            this.headerCount = 0;
            this.headerSize = 0;
            return;
        }
        // Example: with budget 4096, headerSize 4000 and an entry of 200, at least 104 bytes are
        // evicted.
        evictToRecoverBytes((this.headerSize + entrySize) - maxSize);
        int newCount = this.headerCount + 1;
        Serializable serializable = this.headerTable;
        Object[] objArr = (HeaderEntry[]) serializable;
        if (newCount > objArr.length) {
            // A full array doubles, with the old entries copied into the upper half. The next slot
            // is then the last index of the old length.
            Object[] objArr2 = new HeaderEntry[objArr.length * 2];
            System.arraycopy(objArr, 0, objArr2, objArr.length, objArr.length);
            this.nextHeaderIndex = ((HeaderEntry[]) this.headerTable).length - 1;
            this.headerTable = objArr2;
        }
        int index = this.nextHeaderIndex;
        this.nextHeaderIndex = index - 1;
        ((HeaderEntry[]) this.headerTable)[index] = headerEntry;
        this.headerCount++;
        this.headerSize += entrySize;
    }
}
