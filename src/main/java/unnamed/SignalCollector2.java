/*
 * Collects device and interaction signals through a script session and exposes them as futures
 * through SignalProvider. initSession must run first to create the ScriptSession. Until it does,
 * queryRemote returns an empty string, reportInputEvent only reports a diagnostic, and getVersion
 * returns a fixed fallback string. fillSignals resolves the optional gs and ai futures held in a
 * parameter map into integrity and attestation entries, with wait limits taken from TimeoutConfig.
 * Every access to session goes through lock, and initSession, fillSignals and queryRemote are
 * bracketed by a Monitor2 CallGuard that records entry, failure and exit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector2 implements SignalProvider {
    public final ConfigProvider configProvider;
    public final Environment environment;
    public final PlaybackChecker errorReporter;
    public final Executor eventExecutor;
    public final boolean lazySignals;
    public final ExecutorService executor;
    public final long futureTimeoutMs;
    /**
     * Guards session; every read and write of session in this class happens inside synchronized
     * (lock).
     */
    public final Object lock = new Object();
    public final Monitor2 diagnostics;
    /**
     * Stays null until initSession succeeds; methods that find it null fall back or report instead
     * of throwing.
     */
    public ScriptSession session;
    public final TimingFactory eventFactory;
    /**
     * Bounds the wait on the gs future in fillSignals, while futureTimeoutMs bounds the wait on
     * the ai future.
     */
    public final long syncTimeoutMs;
    public final boolean useCachedSignals;
    /**
     * When true, recordTouch hands events to eventExecutor instead of processing them on the
     * calling thread.
     */
    public final boolean asyncEvents;
    public final String version;

    public SignalCollector2(
            Environment environment,
            PlaybackChecker playbackChecker,
            ConfigProvider configProvider,
            TimingFactory timingFactory,
            Monitor2 monitor,
            TimeoutConfig timeoutConfig,
            ExecutorService executor) {
        this.environment = environment;
        this.errorReporter = playbackChecker;
        this.configProvider = configProvider;
        this.executor = executor;
        this.eventFactory = timingFactory;
        this.diagnostics = monitor;
        this.version = timeoutConfig.getVersion();
        this.futureTimeoutMs = timeoutConfig.getFutureTimeoutMs();
        this.syncTimeoutMs = timeoutConfig.getSyncTimeoutMs();
        this.useCachedSignals = timeoutConfig.useCachedSignals();
        this.lazySignals = timeoutConfig.isLazySignals();
        this.asyncEvents = timeoutConfig.isAsyncEvents();
        // Input events are handed to a serial executor when they are processed asynchronously.
        this.eventExecutor = this.asyncEvents
                ? new SerialExecutor(executor)
                : this.executor;
    }

    /**
     * Replaces any existing session under lock, so a later queryRemote or reportInputEvent sees
     * the new one.
     */
    public void initSession(JsEngineState engineState, byte[] scriptBytes, boolean flag) {
        CallGuard guard = this.diagnostics.begin(20102);
        try {
            guard.enter();
            synchronized (this.lock) {
                this.session = ScriptSession.create(
                        engineState, scriptBytes, flag);
            }
        } catch (SignalException | SignalStateException throwable) {
            guard.fail(throwable);
            // Script errors are wrapped with code 13, while any other throwable is rethrown
            // unchanged below; in both cases the guard records the failure and exit still runs
            // from finally.
            throw new InitFailedException(13, "r: 2", throwable);
        } catch (Throwable throwable) {
            guard.fail(throwable);
            throw throwable;
        } finally {
            guard.exit();
        }
    }

    @Override
    public SignalFuture collectSignals(Context context) {
        // Runs on the shared executor rather than eventExecutor, so it is not queued behind
        // asynchronous input events.
        return AdLogger.submit(executor, new EnvironmentTask(13, this, context));
    }

    /**
     * Mutates params in place. It always writes v, int and gv, and writes att, attts and attkid
     * only when the gs response carried them. The gs and ai futures must already be stored in the
     * same map; when a future is absent, its defaults remain (int "E", gv -1).
     */
    public void fillSignals(HashMap<String, Object> params) {
        params.put("v", this.version);
        ListenableFuture<?> gsFuture = (ListenableFuture<?>) params.get("gs");
        ListenableFuture<?> aiFuture = (ListenableFuture<?>) params.get("ai");
        String integrity = "E";
        String attestation = null;
        Long gameVersion = null;
        String attestationId = null;
        long version = -1L;
        if (gsFuture != null) {
            CallGuard guard = this.diagnostics.begin(20107);
            try {
                guard.enter();
                // Blocks for up to syncTimeoutMs; a result that is not a BufferMessage raises
                // ClassCastException, which is caught below.
                BufferMessage buffer = (BufferMessage) gsFuture.get(
                        this.syncTimeoutMs,
                        TimeUnit.MILLISECONDS);
                if (buffer == null) {
                    integrity = "E";
                } else {
                    if (buffer.isReady()) {
                        SignalResponse response = buffer.getResponse();
                        if (response.hasBytes()) {
                            BytePayload bytes = response.getBytes();
                            // A zero-length payload becomes an empty string; otherwise the bytes
                            // are decoded as Latin-1.
                            attestation = bytes.size() == 0 ? "" : bytes.toLatin1String();
                        }
                        if (response.hasTimestamp()) {
                            gameVersion = response.getTimestamp();
                        }
                        if (response.hasAttemptKid()) {
                            attestationId = response.getAttemptKid();
                        }
                    }
                    // Error codes of length 0 or 1 fall back to "E"; a code of two or more
                    // characters is kept as is.
                    integrity = buffer.getErrorCode().length() > 1
                            ? buffer.getErrorCode()
                            : "E";
                    version = buffer.hasGameVersion()
                            ? buffer.getGameVersion()
                            : -1L;
                }
            } catch (InterruptedException e) {
                // Every failure path leaves integrity at "E", so the ai fallback below still runs;
                // the interrupt flag is restored so callers can still see it.
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                // A timeout is reported with its own code and is not passed to guard.fail.
                this.diagnostics.report(20111);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // Records the task's own exception when there is one, rather than the
                // ExecutionException wrapper.
                guard.fail(cause != null ? cause : e);
            } catch (ClassCastException e) {
                guard.fail(e);
            } finally {
                guard.exit();
            }
        }

        // The ai future is consulted only when gs gave no usable integrity value, meaning
        // integrity still equals "E".
        if (integrity.equals("E") && aiFuture != null) {
            CallGuard guard = this.diagnostics.begin(20108);
            try {
                guard.enter();
                String result = (String) aiFuture.get(
                        this.futureTimeoutMs,
                        TimeUnit.MILLISECONDS);
                // Only a result that KeyChainBuilder.isEmpty does not treat as empty replaces
                // integrity.
                if (true != KeyChainBuilder.isEmpty(result)) {
                    integrity = result;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                this.diagnostics.report(20112);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                guard.fail(cause != null ? cause : e);
            } catch (ClassCastException e) {
                guard.fail(e);
            } finally {
                guard.exit();
            }
        }

        params.put("int", integrity);
        if (attestation != null) {
            params.put("att", attestation);
        }
        if (gameVersion != null) {
            params.put("attts", gameVersion);
        }
        if (attestationId != null) {
            params.put("attkid", attestationId);
        }
        // Written even when there was no gs future, in which case it is -1.
        params.put("gv", version);
    }

    /**
     * Invokes the session's query handle with params and encodes the returned bytes as a string.
     * lock is held for the whole invocation, so the call cannot overlap initSession or input-event
     * reporting.
     */
    public String queryRemote(HashMap<String, Object> params) throws SignalException, SignalStateException {
        CallGuard guard = this.diagnostics.begin(20110);
        try {
            guard.enter();
            synchronized (this.lock) {
                if (this.session == null) {
                    this.diagnostics.report(20109);
                    return "";
                } else {
                    byte[] bytes = (byte[]) ((JsEngineState) this.session.engine)
                            .invoke(this.session.queryHandle, Optional.of(params));
                    SignalEncoder encoder = SignalEncoder.DEFAULT;
                    // When the default encoder has a fallback set, a FallbackEncoder built around
                    // its delegate encodes the bytes instead.
                    return (encoder.fallback != null ? new FallbackEncoder(encoder.delegate, null) : encoder).encode(bytes.length, bytes);
                }
            }
        } catch (Throwable throwable) {
            guard.fail(throwable);
            throw throwable;
        } finally {
            guard.exit();
        }
    }

    /**
     * Script errors are reported under 20104 instead of being thrown, so a failing event never
     * reaches the caller of recordTouch.
     */
    public void reportInputEvent(InputEvent input) {
        try {
            synchronized (this.lock) {
                if (this.session != null) {
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("evt", input);
                    ((JsEngineState) this.session.engine)
                            .invoke(this.session.eventHandle, Optional.of(eventParams));
                } else {
                    this.diagnostics.report(20105);
                }
            }
        } catch (SignalStateException | SignalException e) {
            this.diagnostics.reportError(20104, e);
        }
    }

    @Override
    public SignalFuture collectViewSignals(Context context, String viewId, View view) {
        // Uses eventExecutor, the same executor recordTouch uses, while collectActivitySignals
        // uses the shared executor.
        return AdLogger.submit(eventExecutor, new ViewSignalTask(6, this, context, viewId, view));
    }

    @Override
    public void recordTouch(InputEvent input) {
        // In async mode, a MotionEvent is copied with MotionEvent.obtain because the caller may
        // recycle the original once this returns; other InputEvent types are passed on as they
        // are.
        if (this.asyncEvents) {
            InputEvent eventCopy;
            if (input instanceof MotionEvent) {
                MotionEvent motionEvent = (MotionEvent) input;
                eventCopy = MotionEvent.obtain(motionEvent);
            } else {
                eventCopy = input;
            }
            eventExecutor.execute(new SwitchRunnable2(28, this, eventCopy));
        } else {
            reportInputEvent(input);
        }
    }

    @Override
    public SignalFuture collectActivitySignals(Context context, View view, Activity activity) {
        return AdLogger.submit(executor, new ViewSignalTask(5, this, context, view, activity));
    }

    @Override
    public String getVersion() {
        synchronized (this.lock) {
            // Before initSession succeeds, this returns a fixed fallback string instead of the
            // session's versionName.
            return session == null ? "3.960507516.-1" : (String) session.versionName;
        }
    }

    @Override
    public SignalResult getSignals() {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // With lazySignals set, signals come asynchronously from configProvider and are
        // transformed by SignalFunction on the direct executor.
        if (this.lazySignals) {
            return AdLogger.transformAsync(
                    this.configProvider.getSignalsAsync(),
                    new SignalFunction(this, 1),
                    directExecutor);
        }
        // Otherwise the synchronous result is wrapped and passed through AdLogger.withTimeout with
        // SignalMapper(this, 0); any Throwable from that chain is handled by SignalMapper(this,
        // 1).
        SignalResult result = SignalResult.of(this.configProvider.getSignals());
        return AdLogger.catchingAsync(
                AdLogger.withTimeout(
                        AdLogger.catching(result, Throwable.class, FailureMode.PROPAGATE, executor),
                        new SignalMapper(this, 0),
                        executor),
                Throwable.class,
                new SignalMapper(this, 1),
                directExecutor);
    }

    @Override
    public int getSignalType() {
        return 4;
    }
}
