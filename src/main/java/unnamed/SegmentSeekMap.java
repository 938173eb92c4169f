package unnamed;

/**
 * SeekMap for a stream that is always seekable, with a fixed duration. Each seek time is turned
 * into a byte position by interpolating over the segment that the SegmentIndex finds for it.
 */
public final class SegmentSeekMap implements SeekMap {
  public final SegmentIndex dataSource;
  public final long segmentStart;
  public final long durationUs;
  public final long bitrate;
  public final long segmentEnd;
  public final long dataOffset;

  public SegmentSeekMap(SegmentIndex dataSource, long durationUs, long dataOffset, long segmentStart, long segmentEnd, long bitrate) {
    this.dataSource = dataSource;
    this.durationUs = durationUs;
    this.dataOffset = dataOffset;
    this.segmentStart = segmentStart;
    this.segmentEnd = segmentEnd;
    this.bitrate = bitrate;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    long timeUs2 = timeUs;
    long pos = Interpolation.interpolate(dataSource.findSegment(timeUs2), 0L, dataOffset, segmentStart, segmentEnd, bitrate);
    SeekPoint point = new SeekPoint(timeUs2, pos);
    return new SeekPoints(point, point);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }
}
