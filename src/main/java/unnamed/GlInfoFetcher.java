/*
 * Produces a data-store message holding the GL renderer string. The string is read by creating a
 * temporary EGL context and a 1x1 pbuffer surface, making them current and querying GLES20.
 * buildGlInfo wraps the result of fetchGlRendererInfo into a new message, and checkDataEmpty
 * reports whether the value's Gk2EdeLYnGxutyGry() result is empty. EGL is touched only when the
 * settings from the AdQualityRepository held by source enable GL info; otherwise the bytes are
 * empty.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class GlInfoFetcher implements GlInfoStep {

  public final GlSource source;

  public GlInfoFetcher(GlSource source) {
    super();
    this.source = source;
  }

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  @Override
  public final Object checkDataEmpty(Continuation2 completion, Object value) {
    // The value is cast without a check, so any other type throws ClassCastException.
    return ((IJloMSs6iekkTKRZK5ussQgblf9H) value).Gk2EdeLYnGxutyGry().isEmpty();
  }

  @Override
  public final Object buildGlInfo(Object value, ContinuationHandle completion) {
    IJloMSs6iekkTKRZK5ussQgblf9H currentData = (IJloMSs6iekkTKRZK5ussQgblf9H) value;
    ByteString2 rendererInfo;
    try {
      // Any Exception thrown while fetching becomes an empty byte string, so a message is still
      // built.
      rendererInfo = fetchGlRendererInfo();
    } catch (Exception ee) {
      rendererInfo = ByteStringUtil.EMPTY;
    }
    DataStoreBuilder builder = IJloMSs6iekkTKRZK5ussQgblf9H.rXYOHmvG8jzNA();
    builder.setData(rendererInfo);
    BuiltMessage message = builder.build();
    return message;
  }

  /**
   * Reads the GL renderer string through a temporary EGL context when GL info is enabled,
   * otherwise returns an empty byte string.
   */
  public final ByteString2 fetchGlRendererInfo() {
    // The cast assumes source.repository is an AdQualityRepository, and its settings decide
    // whether any EGL call is made.
    AdQualityRepository adQualityRepository = (AdQualityRepository) source.repository;
    if (adQualityRepository.getSettings().isGlInfoEnabled()) {
      EglCore eglCore = new EglCore();
      // Both handles start cleared, so the display check below goes on to open the default
      // display.
      EGLDisplay display = eglCore.display = EGL14.EGL_NO_DISPLAY;
      eglCore.context = EGL14.EGL_NO_CONTEXT;
      if (display == EGL14.EGL_NO_DISPLAY) {
        EGLContext sharedContext = EGL14.EGL_NO_CONTEXT;
        // Display id 0 is EGL_DEFAULT_DISPLAY.
        EGLDisplay defaultDisplay = EGL14.eglGetDisplay(0);
        eglCore.display = defaultDisplay;
        if (defaultDisplay != EGL14.EGL_NO_DISPLAY) {
          int[] version = new int[2];
          // eglInitialize writes the major version into index 0 and the minor version into index 1
          // of the same array.
          if (EGL14.eglInitialize(defaultDisplay, version, 0, version, 1)) {
            // chooseConfig(3) is tried first with a version-3 context request, and that context is
            // kept only if eglGetError reports success.
            EGLConfig config = eglCore.chooseConfig(3);
            if (config != null) {
              // EGL_CONTEXT_CLIENT_VERSION 3, EGL_NONE
              int[] attributes = {12440, 3, 12344};
              EGLContext context = EGL14.eglCreateContext(eglCore.display, config, sharedContext,
                  attributes, 0);
              // EGL_SUCCESS
              if (EGL14.eglGetError() == 12288) {
                eglCore.config = config;
                eglCore.context = context;
              }
            }
            // This fallback runs when no config was returned for 3 or the version-3 context
            // creation failed; it uses chooseConfig(2) and a version-2 context and raises if no
            // config is found.
            if (eglCore.context == EGL14.EGL_NO_CONTEXT) {
              EGLConfig fallbackConfig = eglCore.chooseConfig(2);
              if (fallbackConfig == null) {
                StateErrors.raise("Unable to find a suitable EGLConfig");
                return null;
              }
              // EGL_CONTEXT_CLIENT_VERSION 2, EGL_NONE
              int[] attributes = {12440, 2, 12344};
              EGLContext context = EGL14.eglCreateContext(eglCore.display, fallbackConfig, sharedContext,
                  attributes, 0);
              EglCore.checkEglError("eglCreateContext");
              eglCore.config = fallbackConfig;
              eglCore.context = context;
            }
            int[] clientVersion = new int[1];
            EGL14.eglQueryContext(eglCore.display, eglCore.context, 12440, clientVersion, 0);
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            // 1x1 pbuffer: EGL_WIDTH 1, EGL_HEIGHT 1, EGL_NONE
            int[] surfaceAttributes = {12375, 1, 12374, 1, 12344};
            EGLSurface surface = EGL14.eglCreatePbufferSurface(eglCore.display,
                eglCore.config, surfaceAttributes, 0);
            EglCore.checkEglError("eglCreatePbufferSurface");
            if (surface != null) {
              // The finally block destroys the pbuffer and releases the EglCore whether the
              // renderer was read, eglMakeCurrent failed or an exception escaped.
              try {
                if (EGL14.eglMakeCurrent(eglCore.display, surface, surface,
                    eglCore.context)) {
                  // GL_RENDERER
                  String renderer = GLES20.glGetString(7937);
                  // The string is UTF-8 encoded and copied whole from offset 0; for example, a
                  // 10-character ASCII name gives 10 bytes.
                  byte[] bytes = renderer.getBytes(Charsets.UTF_8);
                  ByteString2 rendererInfo = ByteStringUtil.copyFrom(0,
                      bytes.length, bytes);
                  return rendererInfo;
                }
                StateErrors.raise("eglMakeCurrent failed");
                return null;
              } finally {
                EGL14.eglDestroySurface(eglCore.display, surface);
                EGLSurface clearedSurface = EGL14.EGL_NO_SURFACE;
                eglCore.release();
              }
            }
            StateErrors.raise("surface was null");
            return null;
          }
          // EGL initialization failed, so the display handle is dropped before raising.
          eglCore.display = null;
          StateErrors.raise("unable to initialize EGL14");
          return null;
        }
        StateErrors.raise("unable to get EGL14 display");
        return null;
      }
      StateErrors.raise("EGL already set up");
      return null;
    }
    // GL info is disabled, so empty bytes are returned without any EGL call.
    ByteString2 byteString2 = ByteStringUtil.EMPTY;
    return byteString2;
  }
}
