package unnamed;

import java.io.IOException;

// Single-frame image reader: variant 1 reads PNG, every other variant reads BMP.
// All reader calls go straight to the shared single-sample delegate.
public final class ImageExtractorWrapper implements MediaReader {
  public final int variant;

  // the single-sample reader for the chosen image format
  public final ImageFormat delegate;

  public ImageExtractorWrapper(int variant) {
    this.variant = variant;
    switch (variant) {
      case 1:
        // 0x8950: first bytes of the PNG signature
        delegate = new ImageFormat(35152, 2, "image/png");
        return;
      default:
        // 0x424D: "BM", the BMP signature
        delegate = new ImageFormat(16973, 2, "image/bmp");
        return;
    }
  }

  @Override
  public final void init(SourceListener listener) {
    delegate.setListener(listener);
  }

  @Override
  public final boolean readSample(DataSource input) throws IOException {
    return delegate.readSample(input);
  }

  @Override
  public final void seek(long seekTimeTicks, long jumpAnchor) {
    delegate.seek(seekTimeTicks, jumpAnchor);
  }

  @Override
  public final int read(DataSource input, ReadBuffer buffer) throws IOException {
    return delegate.read(input, buffer);
  }

  @Override
  public final void release() {}

  private void noopInit() {}

  private void noopPrepare() {}

}
