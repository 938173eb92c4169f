/*
 * Gives a buffered source for one file path that is opened only on first use, and closes it
 * together with an optional extra Closeable. source and close are synchronized on the wrapper, so
 * the closed flag and the cached source are read and set under one lock.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableSourceWrapper extends SourceProvider {

  public final FilePath delegate;
  public final FileSystemAccess fileSystem;
  public final String path;
  public final Closeable closeable;

  public boolean closed;
  public BufferedByteSource bufferedSource;

  public ClosableSourceWrapper(FilePath delegate, FileSystemAccess fileSystem, String path, Closeable closeable) {
    this.delegate = delegate;
    this.fileSystem = fileSystem;
    this.path = path;
    this.closeable = closeable;
  }

  @Override
  public final SourceMetadata metadata() {
    // No metadata is offered, so callers always get null.
    return null;
  }

  // Opens and buffers the source on first use, then hands out the same one.
  @Override
  public final synchronized ByteSource source() {
    if (closed) {
      // After close, every call fails, even when a source was cached earlier.
      throw new IllegalStateException("closed");
    }
    BufferedByteSource cached = bufferedSource;
    if (cached != null) {
      return cached;
    }
    bufferedSource = LogSink.buffer(fileSystem.openSource(delegate));
    return bufferedSource;
  }

  @Override
  public final synchronized void close() {
    closed = true;
    BufferedByteSource cached = bufferedSource;
    if (cached != null) {
      IoUtils.closeQuietly(cached);
    }
    // closeable may be null, in which case only the cached source is closed.
    if (closeable != null) {
      IoUtils.closeQuietly(closeable);
    }
  }

}
