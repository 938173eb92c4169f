package unnamed;

// A node of the HPACK Huffman decoding tree: an inner node holds 256 children; a leaf holds a
// symbol and the number of bits of its code that end in this node's byte.
public final class LoadMoreScoresRequest {
    public final Object savedPlacementOptions;
    public final int savedPlacementId;
    public final int savedLoadOptions;

    public LoadMoreScoresRequest() {
        this.savedPlacementOptions = new LoadMoreScoresRequest[256];
        this.savedPlacementId = 0;
        this.savedLoadOptions = 0;
    }

    public LoadMoreScoresRequest(int symbol, int bits) {
        this.savedPlacementOptions = null;
        this.savedPlacementId = symbol;
        int b = bits & 7;
        this.savedLoadOptions = b == 0 ? 8 : b;
    }
}
