package unnamed;

import okhttp3.internal.http2.Huffman;

import okio.Buffer;
import okio.ByteString;

// HPACK's Huffman code (RFC 7541, appendix B): the code of each byte value and the decoding tree.
// The codes come from okhttp's encoder: eight copies of a symbol take exactly as many bytes as
// its code has bits.
public final class HuffmanTables {
    public static final int[] codes = new int[256];
    public static final HuffmanNode root = new HuffmanNode();

    static {
        for (int symbol = 0; symbol < 256; symbol++) {
            byte[] eight = new byte[8];
            java.util.Arrays.fill(eight, (byte) symbol);
            Buffer encoded = new Buffer();
            int bits;
            int code;
            try {
                Huffman.INSTANCE.encode(ByteString.of(eight), encoded);
                bits = (int) encoded.size();
                code = (int) ((encoded.readInt() & 0xffffffffL) >>> (32 - bits));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            codes[symbol] = code;
            addCode(symbol, code, bits);
        }
    }

    public static void addCode(int symbol, int code, int bits) {
        HuffmanNode leaf = new HuffmanNode(symbol, bits);
        HuffmanNode node = root;
        while (bits > 8) {
            bits -= 8;
            int i = (code >>> bits) & 0xff;
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            if (children[i] == null) children[i] = new HuffmanNode();
            node = children[i];
        }
        int shift = 8 - bits;
        int start = (code << shift) & 0xff;
        HuffmanNode[] children = (HuffmanNode[]) node.children;
        for (int i = start; i < start + (1 << shift); i++) {
            children[i] = leaf;
        }
    }
}
