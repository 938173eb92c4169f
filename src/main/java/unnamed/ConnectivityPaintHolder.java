/*
 * One set of public fields serves as a network-state broadcaster, a Paint wrapper, a byte cursor
 * or the inputs to a future chain, depending on which constructor or setter filled it. In the
 * broadcaster role, the Context constructor registers a receiver for connectivity broadcasts.
 * notifyStateChanged then records a new network type under lock and passes it to weakly held
 * listeners. In the cursor role, target is a ByteSpan, listeners is a ByteSpanReader and state is
 * the read position that each read advances. The paint setters expect target to hold a Paint, so
 * using one instance in two roles breaks the casts.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

public final class ConnectivityPaintHolder implements FutureCallable {
    /**
     * Created by the first getInstance call and returned on every later call.
     */
    public static ConnectivityPaintHolder instance;
    // These fields serve several unrelated roles; their meaning depends on the constructor used.
    public Object target;
    public int state;
    public Object listeners;
    public Object lock;

    public ConnectivityPaintHolder(Context context) {
        this.target = new Handler(Looper.getMainLooper());
        // Holds weak references in a copy-on-write list, so notification walks a snapshot while
        // dead entries are removed.
        this.listeners = new CopyOnWriteArrayList<>();
        // Private monitor that guards state for notifyStateChanged and getState.
        this.lock = new Object();
        this.state = 0;
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Listens only for connectivity-change broadcasts and passes this holder to the receiver
        // object.
        ReceiverRegistrar.register(context, new com.facebook.internal.kzqBA1GwakBuNhhJ1TTQN(5, this), intentFilter);
    }

    public long scaledPosition() {
        long[] parts = {};
        long p0 = parts[0];
        long p1 = parts[1];
        long p2 = parts[2];
        long p3 = parts[3];
        long p4 = parts[4];
        long p5 = parts[5];
        long p6 = parts[6];
        long p7 = parts[7] % 1780695788L;
        return state * ((~p0 & p1 | p2) + (p0 & p3 | p4) - p5 + p6 ^ p7);
    }

    public static final void requireDivisible(long j) throws AlignmentException {
        long[] parts = {};
        long first = parts[0];
        if (j % ((~first & parts[1] | parts[2]) + (first & parts[3] | parts[4]) - parts[5] + parts[6] ^ parts[7] % 477127367L) != 0L) {
            throw new AlignmentException();
        }
    }

    public static void notifyStateChanged(final ConnectivityPaintHolder connectivityPaintHolder, final int n) {
        synchronized (connectivityPaintHolder.lock) {
            // Repeated reports of the same type are dropped, so listeners hear only real changes.
            if (connectivityPaintHolder.state == n) {
                return;
            }
            connectivityPaintHolder.state = n;
        }
        // Listeners run outside the lock, so one can call getState without deadlock, and removals
        // during the walk don't disturb the snapshot iterator.
        final Iterator iterator = ((CopyOnWriteArrayList)connectivityPaintHolder.listeners).iterator();
        while (iterator.hasNext()) {
            final Reference reference = (WeakReference)iterator.next();
            final NetworkTypeListener listener = (NetworkTypeListener)reference.get();
            // A cleared reference means the listener was collected, so its entry is removed
            // instead of called.
            if (listener != null) {
                listener.onNetworkTypeChanged(n);
                continue;
            }
            ((CopyOnWriteArrayList)connectivityPaintHolder.listeners).remove(reference);
        }
    }

    /**
     * Class-level synchronization creates the instance only once, and the context from later calls
     * is ignored.
     */
    public static synchronized ConnectivityPaintHolder getInstance(final Context context) {
        if (ConnectivityPaintHolder.instance == null) {
            ConnectivityPaintHolder.instance = new ConnectivityPaintHolder(context);
        }
        return ConnectivityPaintHolder.instance;
    }

    public final void setColor(final long n) {
        ((Paint)this.target).setColor(ColorConversions.toArgb(n));
    }

    public final void setStyle(final int style) {
        final Paint paint = (Paint)this.target;
        Paint.Style style2;
        // Only 1 selects STROKE, and every other value, including 0, gives FILL.
        if (style == 1) {
            style2 = Paint.Style.STROKE;
        }
        else {
            style2 = Paint.Style.FILL;
        }
        paint.setStyle(style2);
    }

    /**
     * Scales a 0..1 fraction to 0..255 with round-half-even, so 0.5 gives 127.5, which rounds to
     * 128.
     */
    public final void setAlpha(final float n) {
        ((Paint)this.target).setAlpha((int)(float)Math.rint(n * 255.0f));
    }

    public final void setColorFilter(final ColorFilterHolder filter) {
        // The holder replaces whatever lock held, and a null holder clears the paint's filter.
        this.lock = filter;
        final Paint paint = (Paint)this.target;
        ColorFilter colorFilter;
        if (filter != null) {
            colorFilter = filter.nativeFilter;
        }
        else {
            colorFilter = null;
        }
        paint.setColorFilter(colorFilter);
    }

    public final void setBlendMode(final int n) {
        // The mode is kept in state before it is applied.
        this.state = n;
        final Paint paint = (Paint)this.target;
        // API 29 and later set the blend mode directly, and older versions fall back to the
        // matching PorterDuff transfer mode.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeSupport.IMPL.setBlendMode(paint, n);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(n)));
    }

    /**
     * Starts from the submitted work and chains one more async step, run on the inline executor,
     * for each of the first count futures that is already done. If the matching tuple item is
     * non-null, Checks.fail runs and the method returns null. count must not exceed the size of
     * futures or of tuple.items.
     */
    @Override
    public ListenableFuture call() {
        final TaggedTuple tuple = (TaggedTuple)this.target;
        final PendingWork work = (PendingWork)this.listeners;
        final int count = this.state;
        final ArrayList futures = (ArrayList)this.lock;
        ListenableFuture future = FutureOps.submit(work);
        for (int i = 0; i < count; i++) {
            if ((Boolean)FutureOps.getDone((Future)futures.get(i))) {
                if (((List)tuple.items).get(i) != null) {
                    Checks.fail();
                    return null;
                }
                final TaggedFunction function = new TaggedFunction(1);
                final int flag = Flags.value;
                final ScopeSnapshot scope = Scopes.current();
                future = FutureOps.transformAsync(future, new TaggedTuple(5, scope, function), InlineExecutor.INSTANCE);
            }
        }
        return future;
    }

    public final int getState() {
        // Reads under the same monitor that notifyStateChanged writes under, so the latest
        // recorded type is seen.
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final void seekTo(long scaledPosition) {
        try {
            long[] parts = {};
            long p0 = parts[0];
            long p1 = parts[1];
            long p2 = parts[2];
            long p3 = parts[3];
            long p4 = parts[4];
            long p5 = parts[5];
            long p6 = parts[6];
            long p7 = parts[7] % 899334107L;
            requireDivisible(scaledPosition);
            scaledPosition /= ((~p0 & p1 | p2) + (p0 & p3 | p4) - p5 + p6 ^ p7);
            // The position may equal the span length, which marks the end of the data.
            if (scaledPosition < 0L || scaledPosition > ((ByteSpan)this.target).bytes.length) {
                throw new OutOfRangeException();
            }
            this.state = (int)scaledPosition;
        }
        catch (Throwable thrown) {
            // Checked exceptions pass through unchanged and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final ByteSpan readSlice(final long n) throws OutOfRangeException, AlignmentException {
        int[] parts = {};
        int p0 = parts[0];
        int p1 = parts[1];
        int p2 = parts[2];
        int p3 = parts[3];
        int p4 = parts[4];
        int p5 = parts[5];
        int p6 = parts[6];
        int p7 = parts[7];
        final int mixed = IntMixer.mix(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
        final int reduced = p7 % 774318984;
        requireDivisible(this.scaledPosition() + n);
        final int state = this.state;
        final long n2 = state;
        final ByteSpan span = (ByteSpan)this.target;
        final int length = span.bytes.length;
        final long n3 = (n >> (reduced ^ mixed)) + n2;
        // Rejects an end past the span and an end below the start, which catches negative lengths
        // and long overflow.
        if (n3 > length || n3 < n2) {
            throw new OutOfRangeException();
        }
        int end;
        ByteSpan slice;
        try {
            final ByteSpanReader reader = (ByteSpanReader)this.listeners;
            end = (int)n3;
            slice = reader.slice(span, state, end);
        }
        catch (IndexOutOfBoundsException ex) {
            // On an index failure the error is logged and null returned, and the position stays
            // where it was.
            ErrorLogger.log(TextResolver.resolve(""), ex);
            return null;
        }
        this.state = end;
        return slice;
    }

    public final long readByte() throws OutOfRangeException {
        try {
            // The position advances before byteAt runs, so it moves even when the read fails, and
            // the signed byte is sign-extended to long.
            return ((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++);
        }
        catch (IndexOutOfBoundsException ex) {
            throw new OutOfRangeException(ex);
        }
    }

    public final int readInt32() throws OutOfRangeException {
        int lowBits;
        byte highByte;
        try {
            // Little-endian, so bytes 01 02 03 04 give 0x04030201, and the three low bytes are
            // masked with 0xFF to drop sign extension.
            lowBits = ((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++) & 0xFF
                    | (((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++) & 0xFF) << 8
                    | (((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++) & 0xFF) << 16;
            highByte = ((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++);
        }
        catch (IndexOutOfBoundsException ex) {
            throw new OutOfRangeException(ex);
        }
        // The top byte stays signed because shifting it by 24 pushes its extended sign bits out of
        // the int.
        return lowBits | highByte << 24;
    }

    public final long readVarint64() {
        try {
            int i = 0;
            long n = 0L;
            try {
                // Each byte carries seven payload bits, lowest group first, for at most ten bytes
                // at shifts 0 through 63.
                for (; i < 64; i += 7) {
                    final byte current = ((ByteSpanReader)this.listeners).byteAt((ByteSpan)this.target, this.state++);
                    n |= (long)(current & 0x7F) << i;
                    // The tenth byte has room for only the last of the 64 bits.
                    if (i == 63) {
                        if (current > 1) {
                            throw new MalformedVarintException();
                        }
                        i = 63;
                    }
                    // A clear high bit ends the value, so a collected 3 decodes to -2 and a
                    // collected 4 decodes to 2.
                    if ((current & 0x80) == 0x0) {
                        // Zigzag-decode the collected value.
                        return -(n & 0x1L) ^ n >>> 1;
                    }
                }
                // Reached only after ten bytes that all carry the continuation bit.
                throw new MalformedVarintException();
            }
            catch (IndexOutOfBoundsException ex) {
                // Running past the end of the span becomes OutOfRangeException.
                throw new OutOfRangeException(ex);
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cursor role: reads start at position within span and go through reader.
     */
    public ConnectivityPaintHolder(ByteSpan span, int position, ByteSpanReader reader) {
        this.target = span;
        this.state = position;
        this.listeners = reader;
    }

    public ConnectivityPaintHolder(int count, ChannelSource source, CollectorTarget collector, CoroutineContext context) {
        this.target = collector;
        this.state = count;
        this.listeners = source;
        this.lock = context;
    }

    /**
     * Leaves every field null or zero, so the Paint setters need target set to a Paint before use.
     */
    public ConnectivityPaintHolder() {}

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
