/*
 * Acts as one implementation of many callback interfaces, with the type field choosing what
 * create, loadExtractorConstructor and invoke do. create builds components from a
 * DependencyContainer, loadExtractorConstructor finds FLAC or MIDI extractor constructors by
 * reflection, and invoke passes errors or events to player listeners. The other callbacks ignore
 * type: they wrap event flags for listeners, encode session events to bytes, or delegate EGL
 * release checks. Static helpers build a message by concatenation and throw it.
 */
package unnamed;

import android.util.Log;

import com.caldavio.org.webrtc.EglThread;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

public final class TypedDispatcher implements Callback6, Callback4, PlayerCallback, EglThread.ReleaseMonitor, ListenerCallback, EventCallback, FactoryCallback, Callback {
    /**
     * Each type-switching method sends any value it does not list to its default branch, so the
     * same value can act differently in each method.
     */
    public final int type;

    public TypedDispatcher(int i) {
        this.type = i;
    }

    public static void throwIllegalState(Object first, Object second, String message) {
        // The message comes first, then first and second, so (1, 2, "x") gives "x12".
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(int ch, String message) {
        // ch is appended as a character, so 65 with "bad: " gives "bad: A".
        throw new IllegalArgumentException(new StringBuilder(message).append((char) ch).toString());
    }

    public static void throwRuntime(StringBuilder builder, Object value) {
        builder.append(value);
        String sb = builder.toString();
        throw new RuntimeException(sb);
    }

    public static void throwIo(String str, Throwable th) {
        try {
            // The IOException is caught at once and rethrown through sneakyThrow, so a checked
            // exception leaves a method that declares no throws clause.
            throw new IOException(str, th);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwAssertion(String str, Object first, Object second, Object third) {
        String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new AssertionError(message);
    }

    @Override
    public void invokeOnEvents(Object listener, FlagSet flags) {
        ((PlayerListener) listener).onEvents(new PlayerEvents(flags));
    }

    @Override
    public Object create(DependencyContainer container) {
        // Types 19 to 21 return a ScheduledExecutorService from an ExecutorsRegistrar lazy; any
        // type other than 9 and 19 to 21 gets the UI-thread executor.
        switch (this.type) {
            case 9:
                return new UserAgentPublisher(container.setOf(QualifiedType.unqualified(LibraryVersion.class)),
                        GlobalLibraryVersionRegistrar.getInstance());
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.MoY9tRQvFJDrxMwb1533Q.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.kwX69ytAGwH79FDth.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.yBZ73TvhqdUaeycwCKVNT.get();
            default: {
                Lazy lazy = ExecutorsRegistrar.MoY9tRQvFJDrxMwb1533Q;
                return UiThreadExecutor.INSTANCE;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        String encoded = SessionEvents.eventEncoder.encode(event);
        // These getClass calls act as null checks, throwing NullPointerException on a null value.
        encoded.getClass();
        event.getClass();
        EventType eventType = EventType.SESSION_START;
        // The logged text is fixed and does not depend on the event.
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    @Override
    public boolean onRelease(EglThread eglThread) {
        return EglThread.yBZ73TvhqdUaeycwCKVNT(eglThread);
    }

    @Override
    public void dispatchEvents(Object listener, EventFlagSet flags) {
        ((PlayerEventListener) listener).onEvents(new PlayerEventSet(flags));
    }

    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int i = this.type;
        Class<Integer> intClass = int.class;
        Constructor constructor = null;
        switch (i) {
            case 2:
                // Types 2 to 4 return an int-taking FLAC extractor constructor only when
                // isAvailable returns TRUE, and null otherwise; Boolean.TRUE.equals counts a null
                // result as unavailable, and a missing class throws ClassNotFoundException.
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(ExoExtractor.class).getConstructor(intClass) : constructor;
            case 3:
                return Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor")
                        .asSubclass(BidMachineExtractor.class).getConstructor(intClass) : constructor;
            case 4:
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Media3Extractor.class)
                        .getConstructor(intClass) : constructor;
            case 5:
                // MIDI lookups skip the availability check and use a no-argument constructor.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                        .asSubclass(ExoExtractor.class).getConstructor(null);
            case 6:
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor")
                        .asSubclass(BidMachineExtractor.class).getConstructor(null);
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Media3Extractor.class)
                        .getConstructor(null);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((ListenerTarget) obj).getClass();
                return;
            case 1:
                ((ObserverTarget) obj).getClass();
                return;
            case 23: {
                PlayerEventListener player = (PlayerEventListener) obj;
                // Types 23, 26 and 27 report the same release timeout to three listener kinds,
                // with codes 2 and 1003; the exception's second argument is 2, 4 or 3.
                OperationTimeoutException error = new OperationTimeoutException("Player release timed out.", 2);
                player.onPlayerError(new PlaybackFailure(2, error, 1003));
                return;
            }
            case 26: {
                Media3PlayerListener listener = (Media3PlayerListener) obj;
                int ignored = PlayerConstants.defaultValue;
                OperationTimeoutException error2 = new OperationTimeoutException("Player release timed out.", 4);
                listener.onPlayerError(new androidx.media3.exoplayer.ExoPlaybackException(2, error2, 1003));
                return;
            }
            case 27: {
                PlayerListener listener2 = (PlayerListener) obj;
                OperationTimeoutException error3 = new OperationTimeoutException("Player release timed out.", 3);
                listener2.onPlayerError(new PlayerFailure(2, error3, 1003));
                return;
            }
            case 28:
                ((PlayerEventListener) obj).onSeekProcessed();
                return;
            default:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    public TypedDispatcher(int i, Object unused) {
        this.type = i;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure and callers infer T as unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
