package unnamed;

import io.bidmachine.media3.common.Format;

/**
 * A group index and a track index.
 */
public abstract class IndexedTrack {

  /** The index of the track group. */
  public final int groupIndex;

  /** The wrapped {@link TrackGroup}. */
  public final TrackGroup group;

  /** The track index within the track group. */
  public final int trackIndex;

  /**
   * Cached from the group when the instance is built, not looked up again.
   */
  public final Format format;

  /**
   * Creates an instance.
   *
   * @param groupIndex See {@link #groupIndex}.
   * @param trackGroup See {@link #group}.
   * @param trackIndex See {@link #trackIndex}.
   */
  public IndexedTrack(int groupIndex, TrackGroup trackGroup, int trackIndex) {
    this.groupIndex = groupIndex;
    this.group = trackGroup;
    this.trackIndex = trackIndex;
    // trackIndex must lie within trackGroup.formats, or construction throws
    // ArrayIndexOutOfBoundsException.
    this.format = trackGroup.formats[trackIndex];
  }

  public abstract int getSize();

  public abstract boolean matches(IndexedTrack o);
}
