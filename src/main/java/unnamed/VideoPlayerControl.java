/*
 * Contract for a video player that callers give a source and a SurfaceTexture, drive through
 * prepare, start, pause, seek and reset, and query for video size, position, duration, buffering,
 * state and error.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface VideoPlayerControl {
   void pause();
   PlayerState getState();
   void prepare();
   int getVideoWidth();
   long getCurrentPosition();
   void release();
   void seekTo(long position);
   void setDataSource(VideoSource source);
   void setSurfaceTexture(SurfaceTexture surfaceTexture);
   void setFlag(boolean value, String key);
   boolean setPlaybackRate(float rate);
   boolean setOptions(VideoPlayerOptions options);
   boolean isPlaying();
   long getBufferedPosition();
   VideoPlayerError getError();
   int getVideoHeight();
   void reset();
   boolean isBuffering();
   void start();
   boolean isLooping();
   long getDuration();
}
