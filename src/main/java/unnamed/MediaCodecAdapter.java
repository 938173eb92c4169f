/*
 * Declares the codec operations a decoder calls, in the shape of MediaCodec: dequeue and queue
 * input buffers, dequeue, render or release output buffers, and read the output format. It also
 * covers flush and release, output surface and scaling changes, parameter bundles, and a
 * frame-rendered callback delivered on a given Handler.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    void flush();

    void release();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, EventSource source, long presentationTimeUs);

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBufferAtTime(int index, long renderTime);

    void setVideoScalingMode(int scalingMode);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);
}
