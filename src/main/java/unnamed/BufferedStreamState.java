/*
 * Holds the sink and source of one buffered stream, with its state flags, a position counter and a
 * 64-byte SegmentBuffer.
 */
package unnamed;

public final class BufferedStreamState {

  public final StreamSink sink;
  public final StreamSource source;

  public final SegmentBuffer buffer = new SegmentBuffer(new byte[64], 64, 5, '\0');
  public boolean finished;
  public boolean flushed;
  public boolean closed;
  public long position;

  public BufferedStreamState(StreamSink sink, StreamSource source) {
    this.sink = sink;
    this.source = source;
  }
}
