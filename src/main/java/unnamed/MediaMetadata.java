package unnamed;

import java.util.Objects;

/** Holds media metadata values. */
 public final class MediaMetadata {

  public CharSequence title;

  public CharSequence artist;

  public CharSequence albumTitle;

  public CharSequence subtitle;

  public CharSequence summary;

  public CharSequence lyrics;

  public CharSequence publisher;

  public CharSequence comment;

  public CharSequence genre;

  public CharSequence description;

  public Integer year;

  public Integer month;

  public Integer day;

  public Integer trackNumber;

  public Integer totalTracks;

  public Integer discNumber;

  public Integer totalDiscs;

  public byte[] artworkData;

  public Integer artworkType;

  public Integer mediaType;

  public Boolean isExplicit;

  public Integer width;

  public Integer height;

  public Integer channels;

  public Integer sampleRate;

  public CandidateFactory extras;

  /**
   * Sets the artwork data as a copy of the given byte array.
   *
   * <p>Existing artwork of type 3 is only replaced by new artwork of type 3.
   *
   * @param artworkType Type of the artwork data.
   * @param data Byte array of artwork data.
   */
  public final void setArtwork(int artworkType, byte[] data) {
    if (this.artworkData != null && artworkType != 3 && Objects.equals(this.artworkType, Integer.valueOf(3))) {
      return;
    }
    this.artworkData = (byte[]) data.clone();
    this.artworkType = artworkType;
  }
}
