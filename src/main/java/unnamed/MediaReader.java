/*
 * Contract for a media reader: it takes a listener, reads from a MediaInput, reports tracks and is
 * released at the end.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface MediaReader {

    void setListener(SourceListener listener);

    void read(long nowUs, long lastRenderedUs);

    int read(MediaInput input, ReadBuffer readBuffer) throws IOException;

    boolean readSample(MediaInput input) throws IOException;

    /**
     * Unless an implementation overrides it, this returns the shared ReadOnlyList.DEFAULT, the
     * same list for every reader.
     */
    default List getTracks() {
        ListSupport support = ListSupportHolder.INSTANCE;
        return ReadOnlyList.DEFAULT;
    }
    
    void release();
}
