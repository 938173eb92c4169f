/*
 * Tracks audio focus for a player and turns focus changes into a volume multiplier. There are two
 * parallel method groups. requestFocusCompat, abandonFocusRequest and setState cast the shared
 * fields to ManagerProvider, FocusRequestHolder and PlayerHost. requestFocus, abandonFocus and
 * setStateFromCallback cast them to AudioManagerHolder, FocusRequestHolder2 and PlayerHost2, so a
 * caller must stay within the group whose types match what the constructor stored. The request
 * object is built on the first request and reused, focusState records the outcome, and without
 * attributes set through setAudioAttributes every request just drops focus and returns 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioFocusHelper {
  /**
   * Source of the AudioManager; how it is wrapped depends on which constructor ran.
   */
  public final Object managerSupplier;
  public Handler.Callback listener;
  public Object focusRequest;
  public final Handler handler;
  /**
   * Volume scale for the current focus state: 0.2 in state 4, otherwise 1.0.
   */
  public float volumeMultiplier = 1.0f;
  /**
   * 0 after construction, release or abandonment, 1 after a refused request, 2 after a granted
   * one; requests also read 3, and 4 ducks the volume.
   */
  public int focusState;
  public Object audioAttributes;
  /**
   * 1 while non-null attributes are set, 0 otherwise; every request checks it.
   */
  public int audioAttributesState;

  public AudioFocusHelper(Context context, Looper looper, PlayerHost host) {
    managerSupplier = CacheUtils.wrapForSerialization(new ContextSupplier(context, 2));
    listener = host;
    handler = new Handler(looper);
    focusState = 0;
  }

  public void release() {
    // Cleared before the reset so that setState(0) cannot notify a listener that is being
    // released.
    listener = null;
    abandonFocusRequest();
    setState(0);
  }

  public void abandonFocus() {
    // Focus can only be held in states other than 0 and 1, and only once a request object has been
    // built.
    if (focusState != 1 && focusState != 0 && focusRequest != null) {
      AudioManager am = (AudioManager) ((AudioManagerHolder) managerSupplier).get();
      FocusRequestHolder2 frh = (FocusRequestHolder2) focusRequest;
      if (ConstantsHolder2.sdkInt >= 26) {
        AudioFocusRequest afr = (AudioFocusRequest) Objects.requireNonNull(frh.request);

        am.abandonAudioFocusRequest(afr);
      } else {
        am.abandonAudioFocus(frh.listener);
      }
    }
  }

  /**
   * Returns 1 when focus is held or not needed, -1 when refused, and 0 in state 3. Passing flags
   * 1, or having no attributes, drops any focus and resets to state 0. With b false nothing is
   * requested: state 1 gives -1, state 3 gives 0, and any other state gives 1.
   */
  public int requestFocusCompat(int flags, boolean b) {
    if (flags != 1 && audioAttributesState == 1) {
      if (b) {
        if (focusState != 2) {
          FocusRequestHolder focusRequestHolder = (FocusRequestHolder) focusRequest;
          if (focusRequestHolder == null) {
            AudioAttributesCompat audioAttributes = AudioAttributesCompat.DEFAULT;
            AudioAttributesCompat attributes = (AudioAttributesCompat) this.audioAttributes;
            Objects.requireNonNull(attributes);
            // Built once, then reused by later requests and by abandonFocusRequest.
            focusRequest = new FocusRequestHolder(new FocusChangeListener(this), Objects.requireNonNull(handler), attributes);
          }

          AudioManager am = (AudioManager) ((ManagerProvider) managerSupplier).getAudioManager();
          FocusRequestHolder frh = (FocusRequestHolder) focusRequest;
          int res;
          if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest afr = (AudioFocusRequest) Objects.requireNonNull(frh.request);

            res = am.requestAudioFocus(afr);
          } else {
            AudioManager.OnAudioFocusChangeListener focusListener = frh.listener;
            AudioAttributesCompat attributes = frh.attributes;
            // On the legacy path, 3 is AudioManager.STREAM_MUSIC and the hint 1 asks for permanent
            // gain.
            int stream = 3;
            if (Build.VERSION.SDK_INT >= 26) {
              try {
                int volumeControlStream = attributes.getContext().getVolumeControlStream();
                if (volumeControlStream != Integer.MIN_VALUE) {
                  stream = volumeControlStream;
                }
              } catch (RuntimeException runtimeexception) {
                // Fall back to the music stream.
              }
            }

            res = am.requestAudioFocus(focusListener, stream, 1);
          }
          // 1 means granted and 2 means delayed; both count as holding focus, so a delayed result
          // still moves to state 2 and returns 1.
          if (res == 1 || res == 2) {
            setState(2);
            return 1;
          } else {
            setState(1);
            return -1;
          }
        }
      } else {
        if (focusState == 1) {
          return -1;
        }

        if (focusState == 3) {
          return 0;
        }
      }

      return 1;
    } else {
      abandonFocusRequest();
      setState(0);
      return 1;
    }
  }

  public void setAudioAttributes(AudioAttributesCompat audioAttributesCompat) {
    // Setting equal attributes again leaves audioAttributesState untouched.
    if (!Objects.equals((AudioAttributesCompat) audioAttributes, audioAttributesCompat)) {
      audioAttributes = audioAttributesCompat;
      audioAttributesState = audioAttributesCompat == null ? 0 : 1;
    }

  }

  /**
   * Same contract as requestFocusCompat, but through the second group of types; here only a result
   * of 1 counts as granted, so a delayed grant leads to state 1 and returns -1.
   */
  public int requestFocus(int flags, boolean b) {
    if (flags != 1 && this.audioAttributesState == 1) {
      if (b) {
        if (focusState != 2) {
          FocusRequestHolder2 fh = (FocusRequestHolder2) focusRequest;
          if (fh == null) {
            int audioAttributesState = this.audioAttributesState;
            FocusRequestBuilder builder;
            if (fh == null) {
              builder = new FocusRequestBuilder();
              builder.focusType = FocusType.DEFAULT;
              // The outer check makes audioAttributesState 1 here, so focusKind, later passed as
              // the legacy gain hint, is 1.
              builder.focusKind = audioAttributesState;
            } else {
              builder = new FocusRequestBuilder();
              builder.focusKind = fh.focusKind;
              builder.focusType = fh.focusType;
              builder.delayed = fh.delayed;
            }

            FocusType a = (FocusType) this.audioAttributes;
            boolean aBoolean = false;
            if (a != null) {
              // The delayed flag is true only when the attributes' gain equals 1.
              if (a.gain == 1) {
                aBoolean = true;
              }
            }

            Objects.requireNonNull(a);
            builder.focusType = a;
            builder.delayed = aBoolean;
            FocusChangeHandler focusChangeHandler = new FocusChangeHandler(0, this);

            Objects.requireNonNull(this.handler);
            // Stored so that later requests and abandonFocus reuse the same request.
            focusRequest = new FocusRequestHolder2(builder.focusKind, focusChangeHandler, this.handler, (FocusType) builder.focusType, builder.delayed);
          }

          AudioManager am = (AudioManager) ((AudioManagerHolder) managerSupplier).get();
          FocusRequestHolder2 frh = (FocusRequestHolder2) focusRequest;
          int res;
          if (ConstantsHolder2.sdkInt >= 26) {
            AudioFocusRequest afr = (AudioFocusRequest) Objects.requireNonNull(frh.request);

            res = am.requestAudioFocus(afr);
          } else {
            AudioManager.OnAudioFocusChangeListener focusListener = frh.listener;
            Objects.requireNonNull(frh.focusType);
            int stream = 3;

            res = am.requestAudioFocus(focusListener, stream, frh.focusKind);
          }
          if (res == 1) {
            setStateFromCallback(2);
            return 1;
          } else {
            setStateFromCallback(1);
            return -1;
          }
        }
      } else {
        if (focusState == 1) {
          return -1;
        }

        if (focusState == 3) {
          return 0;
        }
      }

      return 1;
    } else {
      abandonFocus();
      setStateFromCallback(0);
      return 1;
    }
  }

  public void abandonFocusRequest() {
    if (focusState != 1 && focusState != 0 && focusRequest != null) {
      AudioManager am = (AudioManager) ((ManagerProvider) managerSupplier).getAudioManager();
      FocusRequestHolder frh = (FocusRequestHolder) focusRequest;
      if (Build.VERSION.SDK_INT >= 26) {
        AudioFocusRequest afr = (AudioFocusRequest) Objects.requireNonNull(frh.request);

        ColorSpaceLibraryExt.abandonRequest(am, afr);
      } else {
        am.abandonAudioFocus(frh.listener);
      }
    }

  }

  /**
   * Notifies only when the multiplier changes. Going from 2 to 4 turns 1.0 into 0.2 and dispatches
   * 34, and 4 to 3 restores 1.0 and dispatches again, but 2 to 3 stays at 1.0 and sends nothing.
   */
  public void setState(int state) {
    if (focusState != state) {
      focusState = state;
      // Duck to 20% volume in state 4.
      float multiplier = state == 4 ? 0.2F : 1.0F;
      if (volumeMultiplier != multiplier) {
        volumeMultiplier = multiplier;
        PlayerHost host = (PlayerHost) this.listener;
        if (host != null) {
          host.messages.dispatch(34);
        }
      }
    }

  }

  /**
   * Mirrors setState for a listener of type PlayerHost2.
   */
  public void setStateFromCallback(int state) {
    if (focusState != state) {
      focusState = state;
      // Duck to 20% volume in state 4.
      float multiplier = state == 4 ? 0.2F : 1.0F;
      if (volumeMultiplier != multiplier) {
        volumeMultiplier = multiplier;
        PlayerHost2 host = (PlayerHost2) listener;
        if (host != null) {
          host.messages.dispatch(34);
        }
      }
    }

  }

  /**
   * Pairs a differently wrapped manager source with a PlayerHost2 listener, for use with the
   * requestFocus group.
   */
  public AudioFocusHelper(Context context, Looper looper, PlayerHost2 listener) {
    this.managerSupplier = AtomicHelper.wrap(new ComponentFactory2(context, 0));
    this.listener = listener;
    this.handler = new Handler(looper);
    this.focusState = 0;
  }
}
