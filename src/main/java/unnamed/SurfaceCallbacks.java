/*
 * Relays surface lifecycle events from a SurfaceHolder or a TextureView to the owning
 * VideoRenderer. Creation hands the renderer a surface, and size changes pass on the new
 * dimensions. Destruction clears the surface and reports a 0 by 0 size. Holder events change the
 * surface only when the renderer's usesSurfaceHolder flag is set, while texture events always
 * change it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoRenderer owner;

    public SurfaceCallbacks(VideoRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        VideoRenderer renderer = owner;
        renderer.setSurface(surface);
        // The wrapping Surface is also kept in the renderer's surface field after it is passed to
        // setSurface.
        renderer.surface = surface;
        renderer.setSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoRenderer renderer = owner;
        renderer.setSurface(null);
        renderer.setSurfaceSize(0, 0);
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        owner.setSurfaceSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        VideoRenderer renderer = owner;
        if (renderer.usesSurfaceHolder) {
            renderer.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        owner.setSurfaceSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        VideoRenderer renderer = owner;
        if (renderer.usesSurfaceHolder) {
            renderer.setSurface(null);
        }
        renderer.setSurfaceSize(0, 0);
    }
}
