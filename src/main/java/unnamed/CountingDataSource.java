/*
 * Wraps another DataSource, passing each call through while adding up the bytes read and keeping
 * the URI and response headers of the last open.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements DataSource {

  public final DataSource upstream;

  public long bytesRead;
  public Uri uri;
  public Map responseHeaders;

  public CountingDataSource(DataSource upstream) {
    this.upstream = Objects.requireNonNull(upstream);
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(Objects.requireNonNull(transferListener));
  }

  @Override
  public long open(DataSpec dataSpec) throws UnsupportedEncodingException, DataSourceException, HttpException {
    // The requested URI is stored first so it is still set if upstream open throws; the finally
    // block then takes the upstream URI when non-null and copies the headers, even on failure.
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    long openResult;
    try {
      openResult = upstream.open(dataSpec);
    } finally {
      Uri upstreamUri = upstream.getUri();
      if (upstreamUri != null) {
        uri = upstreamUri;
      }
      responseHeaders = upstream.getResponseHeaders();
    }
    return openResult;
  }

  @Override
  public void close() throws IoException, ClosedException, ProtocolException, TimeoutException, ApiException2 {
    upstream.close();
  }

  @Override
  public Map getResponseHeaders() {
    // Reads go to the upstream live instead of returning the uri and responseHeaders fields
    // captured in open.
    return upstream.getResponseHeaders();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    int bytesReadThisTime = upstream.read(target, offset, length);
    // -1 marks end of input and is not added; bytesRead is never reset by open, so it keeps adding
    // up across opens.
    if (bytesReadThisTime != -1) {
      bytesRead += bytesReadThisTime;
    }
    return bytesReadThisTime;
  }

}
