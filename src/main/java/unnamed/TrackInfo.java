/*
 * Immutable description of one media track, with values set once by the constructor. The
 * Format-like object and the encryption and per-sample arrays are kept by reference.
 */
package unnamed;

public final class TrackInfo {

  public final int id;

  public final int type;

  public final long timescale;

  public final long durationUs;

  public final long mediaDurationUs;

  public final androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format;

  public final int sampleSize;

  public final EncryptionBox[] encryptionBoxes;

  public final int encryptionBoxIndex;

  public final long[] sampleTimesUs;

  public final long[] sampleOffsets;

  public TrackInfo(
      int id,
      int type,
      long timescale,
      long durationUs,
      long mediaDurationUs,
      androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format,
      int sampleSize,
      EncryptionBox[] encryptionBoxes,
      int encryptionBoxIndex,
      long[] sampleTimesUs,
      long[] sampleOffsets) {
    // The arrays are stored as given, not copied, so a caller that later changes one also changes
    // what this track reports.
    this.id = id;
    this.type = type;
    this.timescale = timescale;
    this.durationUs = durationUs;
    this.mediaDurationUs = mediaDurationUs;
    this.format = format;
    this.sampleSize = sampleSize;
    this.encryptionBoxes = encryptionBoxes;
    this.encryptionBoxIndex = encryptionBoxIndex;
    this.sampleTimesUs = sampleTimesUs;
    this.sampleOffsets = sampleOffsets;
  }

}
