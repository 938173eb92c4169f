/*
 * Plain mutable record: both arrays have fixed length 20 and share index positions, and nothing
 * here keeps head, count and sum consistent.
 */
package unnamed;

/**
 * Holds up to 20 float samples with their timestamps, a running sum and
 * ring-buffer position counters.
 */
public final class SampleWindow {
    public final float[] samples = new float[20];
    public final long[] timestamps = new long[20];
    public float sum = 0.0f;
    public int head = 0;
    public int count = 0;
}
