/*
 * Forwards buffer-queueing and parameter calls straight to one MediaCodec, always with buffer
 * offset 0. Its lifecycle callbacks such as flush, start and onPause do nothing. Plain and secure
 * input take the same shape: a buffer index, a size or crypto data, a timestamp and flags.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecAdapter2 implements CodecBufferEnqueuer, BundleCallback {
    public final MediaCodec codec;

    public MediaCodecAdapter2(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public void reportTiming(int index, int size, int flags, long presentationTimeUs) {
        // The argument order differs from MediaCodec's: flags arrive before the timestamp here but
        // are passed last.
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void queueInputBufferDirect(int index, int size, int flags, long presentationTimeUs) {
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void applyParameters(Bundle bundle) {
        codec.setParameters(bundle);
    }

    @Override
    public void onEventDispatched(int index, CryptoInfoHolder cryptoData, long presentationTimeUs, int flags) {
        // The holder's cryptoInfo field is cast to MediaCodec.CryptoInfo, so any other object
        // there throws ClassCastException.
        codec.queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo) cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void flush() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void resume() {

    }

    /**
     * Same effect as applyParameters: both pass the bundle to MediaCodec.setParameters.
     */
    @Override
    public void setParameters(Bundle bundle) {
        codec.setParameters(bundle);
    }

    @Override
    public void shutdown() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPlay() {

    }

    @Override
    public void queueSecureInputBufferDirect(int index, CryptoInfoHolder cryptoData, long presentationTimeUs, int flags) {
        codec.queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo) cryptoData.cryptoInfo, presentationTimeUs, flags);
    }
}
