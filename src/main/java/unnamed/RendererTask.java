/*
 * A Runnable that holds five arguments and, when run, passes them to one of two external static
 * methods chosen by kind. The constructor stores the arguments as untyped objects, and run casts
 * them to the types the chosen method expects. If kind and the argument types do not match, run
 * throws ClassCastException.
 */
package unnamed;

import com.caldavio.org.webrtc.EglRenderer;
import com.caldavio.org.webrtc.RendererCommon;
import com.inmobi.media.cp;

public final class RendererTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object drawer;
    public final Object listener;
    public final float scale;
    public final boolean mirror;

    public RendererTask(Object target, Object drawer, Object listener, float scale, boolean mirror, int kind) {
        this.kind = kind;
        this.target = target;
        this.drawer = drawer;
        this.listener = listener;
        this.scale = scale;
        this.mirror = mirror;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                EglRenderer.yBZ73TvhqdUaeycwCKVNT((EglRenderer) target, (RendererCommon.GlDrawer) drawer, (EglRenderer.FrameListener) listener, scale, mirror);
                break;
            }
            // Every kind other than 0 takes this branch, and here drawer and listener must be
            // Strings.
            default: {
                cp.a((cp) target, (String) drawer, (String) listener, scale, mirror);
            }
        }
    }
}
