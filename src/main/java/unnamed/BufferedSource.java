/*
 * Declares a Source that also exposes its Buffer, reports exhaustion, and reads single bytes.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;
import okio.Source;

public interface BufferedSource extends Source {

    Buffer getBuffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte();
}
