/*
 * Holds an EGL14 display, context and config and tears them down. release unbinds the context,
 * destroys it and terminates the display, then resets all three fields, so a second call or the
 * finalize fallback skips the EGL calls. checkEglError is a static check that callers run after
 * EGL calls.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglCore {
    public EGLDisplay display;
    public EGLContext context;
    public EGLConfig config;

    @Override
    public final void finalize() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            release();
        }
    }

    public final void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGLDisplay d = display;
            EGLSurface s = EGL14.EGL_NO_SURFACE;
            // The context is unbound from this thread before it is destroyed.
            EGL14.eglMakeCurrent(d, s, s, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    public static void checkEglError(String message) {
        int eglGetError = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (eglGetError != 12288) {
            // Example: error code 12291 gives the suffix 0x3003.
            TypedDispatcher.throwRuntime(CommonHelpers.concat(message, ": EGL error: 0x"), Integer.toHexString(eglGetError));
        }
    }

    public final EGLConfig chooseConfig(int version) {
        // RGBA8888; renderable type ES3|ES2 for version 3 and up, else ES2
        int[] attributes = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, version >= 3 ? 68 : 4, 12344, 0, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one match. numConfigs is not checked, so a successful call with no
        // match still returns the slot's initial null.
        if (EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, numConfigs, 0)) {
            return configs[0];
        }
        return null;
    }
}
