/*
 * Holds stereo and 16-bit flags and a rate index, next to a table of four sample rates in Hz.
 */
package unnamed;

public final class AudioTagHeader extends ProtoWriter {

  /**
   * Sample rates in Hz.
   */
  public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

  public boolean isStereo;
  public boolean is16Bit;
  public int soundRateIndex;

  public AudioTagHeader(Object arr) {
    super(arr);
  }
}
