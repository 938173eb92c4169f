/*
 * Forwards surface lifecycle events from either a SurfaceHolder or a TextureView to a VideoPlayer,
 * updating its surface and size. SurfaceHolder callbacks change the surface only when
 * useSurfaceHolder is set, while texture callbacks always do. Both paths reset the size to 0 by 0
 * when the surface is destroyed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallback implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

   public final VideoPlayer player;

   public SurfaceCallback(VideoPlayer  player) {
      this.player = player;
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      if (player.useSurfaceHolder) {
         player.setSurface(holder.getSurface());
      }
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      player.setSurfaceSize(width, height);
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      if (player.useSurfaceHolder) {
         player.setSurface(null);
      }
      player.setSurfaceSize(0, 0);
   }

   // TextureView.SurfaceTextureListener implementation

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
      // Wraps the texture in a new Surface and also stores it in player.surface.
      Surface surface = new Surface(surfaceTexture);
      player.setSurface(surface);
      player.surface = surface;
      player.setSurfaceSize(width, height);
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
      player.setSurfaceSize(width, height);
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
      player.setSurface(null);
      player.setSurfaceSize(0, 0);
      // Returning true lets the framework release the SurfaceTexture after this call.
      return true;
   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}
