/*
 * Immutable bundle of decoding parameters: channel count, layout flag, bit depth, frame count,
 * offsets, stride and scale.
 */
package unnamed;

public final class DecoderConfig {
    public final int channels;
    public final boolean interleaved;
    public final int bitDepth;
    public final int frameCount;
    public final int[] offsets;
    public final int stride;
    public final float scale;

    /**
     * The seventh and eighth arguments are accepted but not stored in any field.
     */
    public DecoderConfig(int channels,
            boolean interleaved,
            int bitDepth,
            int frameCount,
            int[] offsets,
            int stride,
            int unused7,
            int unused8,
            float scale) {
        this.channels = channels;
        this.interleaved = interleaved;
        this.bitDepth = bitDepth;
        this.frameCount = frameCount;
        // The offsets array is kept by reference, so later changes by the caller show through.
        this.offsets = offsets;
        this.stride = stride;
        this.scale = scale;
    }
}
