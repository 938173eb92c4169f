/*
 * Immutable cost record holding a chain of BitNode links, a current mode, a count of pending bytes
 * and a running bit total. Each append method returns a new BitCost that extends the chain with
 * NodeLink entries whose widths come from CostTables and adds those widths to bits. Entries in
 * PACKED_CODES pack a code value in the low 16 bits and its bit width in the high bits. fitsWithin
 * compares two records so a caller can discard the costlier one.
 */
package unnamed;

public final class BitCost {
    public static final BitCost INITIAL = new BitCost(BitNode.ROOT, 0, 0, 0);
    public final int bits;
    public final int bytes;
    public final int mode;
    public final BitNode source;

    public BitCost(BitNode bitNode, int i, int i2, int i3) {
        this.source = bitNode;
        this.mode = i;
        this.bytes = i2;
        this.bits = i3;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CostTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes));
    }

    /**
     * With no pending bytes this same instance is returned; otherwise the bytes become a PadNode
     * starting at targetBits minus bytes, bytes resets to 0 and bits is kept.
     */
    public final BitCost padTo(int targetBits) {
        if (this.bytes == 0) {
            return this;
        }
        return new BitCost(new PadNode(this.source, targetBits - this.bytes, this.bytes), this.mode, 0, this.bits);
    }

    // Adds one byte to the pending binary shift and closes the shift once it reaches 2078 bytes
    public final BitCost advance(int maxMatchLength) {
        int mode;
        BitNode bitNodeSwitchToMode;
        int i = this.mode;
        int i2 = this.bits;
        // Modes 4 and 2 first emit the code in column 0 of PACKED_CODES and drop to mode 0 before
        // the byte is counted.
        if (i == 4 || i == 2) {
            mode = 0;
            bitNodeSwitchToMode = new NodeLink(this.source, CostTables.PACKED_CODES[i][0] & 0xffff, CostTables.PACKED_CODES[i][0] >> 16);
            i2 += CostTables.PACKED_CODES[i][0] >> 16;
        } else {
            mode = i;
            bitNodeSwitchToMode = this.source;
        }
        int i3 = this.bytes;
        // The first byte and the 32nd byte each add 18 bits, the 63rd adds 9 and others add 8, so
        // bytes 0 and bits 10 become bytes 1 and bits 28.
        BitCost bitCost = new BitCost(bitNodeSwitchToMode, mode, i3 + 1, i2 + ((i3 == 0 || i3 == 31) ? 18 : i3 == 62 ? 9 : 8));
        return bitCost.bytes == 2078 ? bitCost.padTo(maxMatchLength + 1) : bitCost;
    }

    public final BitCost appendSymbol(int symbol, int found) {
        int mode = this.mode;
        // The symbol is 4 bits wide in mode 2 and 5 bits otherwise, then found follows as 5 bits;
        // mode stays and pending bytes reset.
        int i = mode == 2 ? 4 : 5;
        return new BitCost(new NodeLink(new NodeLink(this.source, CostTables.SYMBOL_BITS[mode][symbol], i), found, 5), this.mode, 0, this.bits + 5 + i);
    }

    public final BitCost appendDistance(int modeId, int extraBits) {
        BitNode bitNode;
        int i = this.bits;
        BitNode bitNode2 = this.source;
        // A different mode first costs the PACKED_CODES transition from the current mode to
        // modeId.
        if (modeId != this.mode) {
            i += CostTables.PACKED_CODES[this.mode][modeId] >> 16;
            bitNode2 = new NodeLink(bitNode2, CostTables.PACKED_CODES[this.mode][modeId] & 0xffff, CostTables.PACKED_CODES[this.mode][modeId] >> 16);
        }
        if (modeId == 2) {
            bitNode = new NodeLink(bitNode2, extraBits, 4);
            i += 4;
        } else {
            bitNode = new NodeLink(bitNode2, extraBits, 5);
            i += 5;
        }
        return new BitCost(bitNode, modeId, 0, i);
    }

    public final boolean fitsWithin(BitCost p) {
        int i = this.bits;
        int i2 = CostTables.PACKED_CODES[this.mode][p.mode] >> 16;
        int i3 = p.bytes;
        int i4 = this.bytes;
        // Example: bits 20, switch cost 5, p.bytes 3 and this.bytes 0 add the 10-bit term, so this
        // fits when 35 is at most p.bits.
        return i + i2 + (i3 > 0 && (i4 == 0 || i4 > i3) ? 10 : 0) <= p.bits;
    }
}
