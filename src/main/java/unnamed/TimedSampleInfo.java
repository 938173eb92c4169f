/*
 * A DecoderBuffer with one extra mutable long field, timeUs.
 */
package unnamed;

public final class TimedSampleInfo extends DecoderBuffer {
    public long timeUs;
}
