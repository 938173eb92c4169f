/*
 * Runs one of two frame-size callbacks, picked by kind, on whatever thread executes the task. Kind
 * 0 passes the width and height to a static method on the texture helper class. Any other kind
 * passes them to one on the view renderer class.
 */
package unnamed;

import com.caldavio.org.webrtc.SurfaceTextureHelper;
import com.caldavio.org.webrtc.SurfaceViewRenderer;

public final class SurfaceCallbackTask implements Runnable {
   public final int kind;
   public final Object target;
   public final int frameWidth;
   public final int frameHeight;

   /**
    * The parameter order (width, height, kind, target) differs from the order of the fields;
    * callers must keep the width first.
    */
   public SurfaceCallbackTask(int frameWidth, int frameHeight, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.frameWidth = frameWidth;
      this.frameHeight = frameHeight;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SurfaceTextureHelper ad = (SurfaceTextureHelper)this.target;
            int width = this.frameWidth;
            int height = this.frameHeight;
            SurfaceTextureHelper.ZoKY0NdEup(ad, width, height);
            break;
         }
         // Any kind other than 0 lands here, so target must then be a SurfaceViewRenderer or the
         // cast fails.
         default: {
            SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer)this.target;
            int width = this.frameWidth;
            int height = this.frameHeight;
            SurfaceViewRenderer.MoY9tRQvFJDrxMwb1533Q(surfaceViewRenderer, width, height);
         }
      }
   }
}
