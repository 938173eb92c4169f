/*
 * Contract for a track that is prepared, seeked, and read by index.
 */
package unnamed;

public interface SeekableTrack {
  void prepare(DataSource dataSource, Listener listener, ErrorHandler errorHandler);

  void seek();

  void read(int index, AmfInputStream input) throws ReadException;
}
