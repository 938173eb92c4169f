/*
 * Declares a sink for track data: selecting, sizing and ranging tracks, reading and writing
 * samples and buffers, seeking, flushing, and reporting duration, formats, metadata and end of
 * stream.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface EventSink {

    int getDuration();

    int getSampleSize(int id, int flags);

    int readSample(int id, int id2, int validateAction);

    void setTrackIndex(int id);

    void flush();

    void setFlags(int id, int flags);

    void selectTrack(int id);

    void setTrackRange(int id, int id2);

    void writeSample(int id, ByteBuffer attributes);

    void removeTrack(int id);

    Object getPayload();

    boolean isEndOfStream();

    void seekTo(int id, long l, long l2);

    void writeBlock(int blockSize, int width, int height, int paddingX, int paddingY);

    void writeBuffer(int id, ByteBuffer buffer);

    void prepare();

    Object getFormats();

    Object getMetadata();
}
