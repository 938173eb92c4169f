/*
 * Holds one boolean flag and, depending on an integer kind fixed at construction, uses it as a
 * wait/notify latch, as a result parsed from the first bytes of a sample header, as a 1/0 or
 * boolean argument sent to a remote service, as a value handed to a state listener, or as an
 * inverted fragmentation marker in toString. awaitSignal, trySignal and reset touch the flag under
 * the instance monitor, while constructors, setSignaled, accept and invoke read or write it
 * without locking. trySignal is the only method that calls notifyAll, so awaitSignal relies on it
 * to be woken.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;

public final class BooleanLatch implements PlaybackCallback, RemoteCall, ListenerEvent {
    public static final int DEFAULT_KIND = 0;
    /**
     * The flag is stored inverted for kind 1: signaled true here makes toString print
     * expected=false.
     */
    public static final BooleanLatch FRAGMENTATION_NOT_EXPECTED = new BooleanLatch(true, 1);
    public static final BooleanLatch FRAGMENTATION_EXPECTED = new BooleanLatch(false, 1);
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * The only state shared by all kinds; what true means depends on kind.
     */
    public boolean signaled;

    // Reads the leading header bits of the sample to decide the flag.
    public BooleanLatch(HeaderConfig otheris, SampleBuffer sample) throws HeaderParseException {
        // Kind 24 marks an instance whose flag came from header parsing.
        this.kind = 24;
        boolean result = false;
        // Only sample types 6 and 3 are accepted.
        Checks.checkArgument(sample.type == 6 || sample.type == 3);
        ByteBuffer byteBuffer = sample.data;
        // At most four bytes are copied, e.g. a buffer with 2 bytes remaining gives a 2-byte
        // array; reading through a read-only view leaves the original buffer's position unchanged.
        int min = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitReader reader = new BitReader(bytes, min);
        // Configuration flags can reject the header at fixed points, before or between bit reads.
        if (otheris.unsupportedAtStart) {
            throw new HeaderParseException();
        }
        // A set leading bit ends parsing with the flag left false.
        if (!reader.readBit()) {
            int mode = reader.readBits(2);
            boolean modeFlag = reader.readBit();
            if (otheris.unsupportedAfterMode) {
                throw new HeaderParseException();
            }
            // With the mode flag clear the result is true and no further bits are read.
            if (!modeFlag) {
                result = true;
            } else {
                // Modes 0 and 3 imply this bit without consuming it; modes 1 and 2 read it from
                // the stream.
                boolean implied = (mode == 3 || mode == 0) ? true : reader.readBit();
                reader.skipBit();
                if (!otheris.requiredFirst) {
                    throw new HeaderParseException();
                }
                // An optional field: one extra bit is skipped only when this presence bit is set,
                // and only if the config allows it.
                if (reader.readBit()) {
                    if (!otheris.requiredSecond) {
                        throw new HeaderParseException();
                    }
                    reader.skipBit();
                }
                if (otheris.unsupportedLate) {
                    throw new HeaderParseException();
                }
                if (mode != 3) {
                    reader.skipBit();
                }
                // Trace for mode 1 with implied false: skip 1 bit, skip skippedBitCount bits, skip
                // 3 more, then read 8 bits; the flag is true only if that byte is nonzero.
                reader.skipBits(otheris.skippedBitCount);
                if (mode != 2 && mode != 0 && !implied) {
                    reader.skipBits(3);
                }
                // Modes 3 and 0 give true without reading the final byte; modes 1 and 2 require a
                // nonzero 8-bit value.
                if (mode == 3 || mode == 0 || reader.readBits(8) != 0) {
                    result = true;
                }
            }
        }
        this.signaled = result;
    }

    /**
     * Kind 13 builds a ContextVariant, any other kind a SwitchableVariant, each from the
     * application context; both then ask the clock for a handler on the looper, and the flag stays
     * false.
     */
    public BooleanLatch(Context context, Looper looper, Clock clock, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                new ContextVariant(21, context.getApplicationContext());
                clock.createHandler(looper, null);
                return;
            default:
                new SwitchableVariant(21, context.getApplicationContext());
                clock.createHandler(looper, null);
                return;
        }
    }

    // Reads the leading header bits of the sample to decide the flag.
    public BooleanLatch(SequenceInfo info, InputSample sample) throws HeaderException {
        // Follows the same bit layout as the constructor above, with no configurable skipped bits
        // and early returns instead of a result variable.
        this.kind = 6;
        Assertions.checkArgument(sample.type == 6 || sample.type == 3);
        ByteBuffer byteBuffer = sample.data;
        int min = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitStream reader = new BitStream(bytes, min, 4, '\0');
        TaskDispatcher.checkState(false);
        if (reader.readBit()) {
            this.signaled = false;
            return;
        }
        int mode = reader.readBits(2);
        boolean modeFlag = reader.readBit();
        TaskDispatcher.checkState(false);
        if (!modeFlag) {
            this.signaled = true;
            return;
        }
        boolean implied = (mode == 3 || mode == 0) ? true : reader.readBit();
        reader.skipBit();
        TaskDispatcher.checkState(true != false);
        if (reader.readBit()) {
            TaskDispatcher.checkState(true != false);
            reader.skipBit();
        }
        TaskDispatcher.checkState(false);
        if (mode != 3) {
            reader.skipBit();
        }
        reader.skipBits(0);
        if (mode != 2 && mode != 0 && !implied) {
            reader.skipBits(3);
        }
        // Modes 3 and 0 substitute 255 for the final byte, so they always signal; modes 1 and 2
        // read it.
        this.signaled = (mode != 3 && mode != 0 ? reader.readBits(8) : 255) != 0;
    }

    public BooleanLatch(boolean signaled, int kind) {
        this.kind = kind;
        this.signaled = signaled;
    }

    public BooleanLatch(int kind) {
        this.kind = kind;
    }

    public BooleanLatch() {
        // Kind 8 registers a receiver for the access-token-changed broadcast on the local
        // broadcast manager, and the flag records that the registration was made.
        this.kind = 8;
        com.facebook.internal.LITLAliRvaBDyozP.I8pqHqZ79QUwQRMTiwr087R6R4ZG();
        InstallReceiver installReceiver = new InstallReceiver(this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(com.facebook.ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q());
        // The check keeps the receiver from being registered twice through this path.
        if (!this.signaled) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
            localBroadcastManager.registerReceiver(installReceiver, intentFilter);
            this.signaled = true;
        }
    }

    /**
     * Blocks until the flag is true; an interrupt does not end the wait but is remembered and
     * re-asserted on return, so callers still see the thread's interrupted status.
     */
    public synchronized void awaitSignal() {
        boolean interrupted = false;
        while (!this.signaled) {
            try {
                wait();
            } catch (InterruptedException unused) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Writes without the lock and wakes no waiters, so it does not release a thread blocked in
     * awaitSignal.
     */
    public void setSignaled(boolean value) {
        this.signaled = value;
    }

    @Override
    public void accept(Object o, Object o1) throws RemoteException {
        switch (this.kind) {
            case 15: {
                int enabled = this.signaled ? 1 : 0;
                ServiceClient serviceClient = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                // Only kind 15 records the call on the tracker before reaching the service.
                serviceClient.callTracker.onCall();
                try {
                    RemoteService service = (RemoteService) serviceClient.getService();
                    TaskResultCallback callback = new TaskResultCallback(12, source);
                    Parcel parcel = service.obtainParcel();
                    // The callback interface is written before the int, so the receiver reads them
                    // in that order.
                    ParcelCompat.writeInterface(parcel, callback);
                    parcel.writeInt(enabled);
                    service.transact(12016, parcel);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
            case 16: {
                int enabled = this.signaled ? 1 : 0;
                BaseGmsClient client = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                try {
                    RemoteService service = (RemoteService) client.getService();
                    TaskResultCallback callback = new TaskResultCallback(15, source);
                    Parcel parcel = service.obtainParcel();
                    ParcelCompat.writeInterface(parcel, callback);
                    parcel.writeInt(enabled);
                    service.transact(6503, parcel);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
            case 17: {
                int enabled = this.signaled ? 1 : 0;
                BaseGmsClient client = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                try {
                    RemoteService service = (RemoteService) client.getService();
                    TaskResultCallback callback = new TaskResultCallback(5, source);
                    Parcel parcel = service.obtainParcel();
                    ParcelCompat.writeInterface(parcel, callback);
                    parcel.writeInt(enabled);
                    service.transact(17001, parcel);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
            case 18: {
                // Kind 18 passes the flag as a boolean and a null middle argument to submit rather
                // than building a parcel itself.
                boolean enabled = this.signaled;
                BaseGmsClient client = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                try {
                    ((RemoteService) client.getService())
                            .submit(new TaskResultCallback(6, source), null, enabled);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
            case 21: {
                int enabled = this.signaled ? 1 : 0;
                BaseGmsClient client = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                try {
                    RemoteService service = (RemoteService) client.getService();
                    TaskResultCallback callback = new TaskResultCallback(3, source);
                    Parcel parcel = service.obtainParcel();
                    ParcelCompat.writeInterface(parcel, callback);
                    parcel.writeInt(enabled);
                    service.transact(12002, parcel);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
            default: {
                int enabled = this.signaled ? 1 : 0;
                BaseGmsClient client = (ServiceClient) o;
                TaskCompletionSource source = (TaskCompletionSource) o1;
                try {
                    RemoteService service = (RemoteService) client.getService();
                    TaskResultCallback callback = new TaskResultCallback(8, source);
                    Parcel parcel = service.obtainParcel();
                    ParcelCompat.writeInterface(parcel, callback);
                    parcel.writeInt(enabled);
                    service.transact(6001, parcel);
                } catch (SecurityException e) {
                    ServiceClient.failWithSecurityException(source);
                }
                return;
            }
        }
    }

    /**
     * Clears under the lock so it is ordered with trySignal and awaitSignal; no notify is needed
     * because waiters only wait for true.
     */
    public void reset() {
        synchronized (this) {
            this.signaled = false;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 prints the fragmentation form; every other kind falls back to Object's
        // default.
        switch (this.kind) {
            case 1:
                boolean expected = !this.signaled;
                return "IncorrectFragmentation{expected=" + expected + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Atomic test-and-set: of several racing callers only the one that flips false to true gets
     * true, and every thread blocked in awaitSignal is woken.
     */
    public boolean trySignal() {
        synchronized (this) {
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }

    @Override
    public void invoke(Object o) {
        StateListener listener = (StateListener) o;
        switch (this.kind) {
            case 19:
                listener.onEnabledChanged(this.signaled);
                return;
            default:
                listener.onActiveChanged(this.signaled);
                return;
        }
    }
}
