/*
 * A BitmapShader subclass that passes the bitmap and both tile modes straight to BitmapShader's
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

public final class TiledBitmapShader extends BitmapShader {
    public TiledBitmapShader(Bitmap bitmap, Shader.TileMode tileX, Shader.TileMode tileY) {
        super(bitmap, tileX, tileY);
    }
}
