/*
 * Holds one of many unrelated layouts in four public fields, where kind records which constructor
 * filled them and so how count, primary and secondary are to be read. Each constructor sets kind
 * to a fixed tag, or to a tag the caller passes, and fills the other fields to suit that layout. A
 * static helper reduces a bitmap to an 8x8 grid of average brightness values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import io.bidmachine.iab.vast.processor.VastAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

import javax.net.ssl.SSLException;

import kotlin.collections.ArraysKt;

import org.apache.http.conn.ConnectTimeoutException;

public class VersatileContainer implements TimestampSeeker,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.I63tVghktRJJWau7SPkd,
        PacketSeeker, ByteDecoder, ResultSink {

    /**
     * Its meaning depends on kind: a capacity, a connection timeout, the SDK level, a value-type
     * tag, or -1 or 0 as a starting value.
     */
    public int count;
    /**
     * Tag set by each constructor, for example 5 for the URL layout and 20 for the keyed default
     * value; the other fields are read according to it.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * The byte argument only picks this overload; kind comes from i, and unlisted kinds get two
     * 16-slot arrays.
     */
    public VersatileContainer(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 18:
                this.primary = new Object();
                this.secondary = new LinkedList<>();
                return;
            case 23:
                // Same layout as VersatileContainer(4, 23)
                this.primary = new Object[4 + 4];
                this.count = 0;
                return;
            case 25:
                {
                    // Kind 25 pairs an empty SparseArray with a shared default source, and count
                    // -1 marks that nothing has been stored yet.
                    DefaultValueSource source = DefaultValueSource.INSTANCE;
                    this.primary = new SparseArray<>();
                    this.secondary = source;
                    this.count = -1;
                    return;
                }
            default:
                this.primary = new Object[16];
                this.secondary = new Object[16];
                return;
        }
    }

    // Averages the luma of the bitmap over an 8x8 grid of cells.
    public static float[] getLuminanceGrid(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float[] fArr = new float[64];
        // An empty bitmap skips the loop, so all 64 cells stay 0.
        if (width > 0 && height > 0) {
            int[] iArr = new int[width * height];
            bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
            float[] fArr2 = new float[64];
            int[] iArr2 = new int[64];
            for (int i = 0; i < height; i++) {
                // Integer division maps each row into a band from 0 to 7; for height 100, row 99
                // gives 792/100 = 7.
                int i2 = (i * 8) / height;
                int i3 = i * width;
                for (int i4 = 0; i4 < width; i4++) {
                    int i5 = (i4 * 8) / width;
                    int i6 = iArr[i3 + i4];
                    int i7 = (i2 * 8) + i5;
                    // Weights blue 0.114, green 0.587 and red 0.299, which sum to 1, so after
                    // dividing by 255 each pixel adds a value in 0..1; the alpha byte is ignored.
                    fArr2[i7] += ((i6 & 255) * 0.114f + (((i6 >> 8) & 255) * 0.587f + ((i6 >> 16) & 255) * 0.299f)) / 255.0f;
                    iArr2[i7] = iArr2[i7] + 1;
                }
            }
            for (int i8 = 0; i8 < 64; i8++) {
                int i9 = iArr2[i8];
                // Cells that no pixel reached stay 0 rather than dividing by zero; with width 4
                // only columns 0, 2, 4 and 6 are filled.
                fArr[i8] = i9 > 0 ? fArr2[i8] / i9 : 0.0f;
            }
        }
        return fArr;
    }

    public VersatileContainer(int i, StateValue first, StateValue second) {
        this.kind = 24;
        this.count = i;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * grgb.getClass() throws NullPointerException early on null input; the last argument to the
     * factory is a shared constant when i is 0 and a new instance built from i otherwise.
     */
    public VersatileContainer(JG7KD3Grgb grgb, int i) {
        this.kind = 15;
        grgb.getClass();
        this.count = i;
        com.facebook.login.VD0OBCt286kH mraidHolder = new com.facebook.login.VD0OBCt286kH(grgb, i);
        this.primary = mraidHolder;
        ProgressState state = (ProgressState) mraidHolder.MCa1yucqbN17fnYLB;
        this.secondary = TickerFactory.create(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.qMYk8r3rlA9MtKCu6v(state, 1), grgb, new DurationLimit(Long.MAX_VALUE), i == 0 ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GSU6LZfnwb.MoY9tRQvFJDrxMwb1533Q : new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.kzqBA1GwakBuNhhJ1TTQN(i));
    }

    public VersatileContainer(KeystreamGenerator generator) {
        this.kind = 17;
        this.count = -1;
        // Eight-byte scratch buffer, with count -1 as its starting position.
        this.primary = new byte[8];
        this.secondary = generator;
    }

    /**
     * Generic layout whose kind comes from the caller.
     */
    public VersatileContainer(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.count = i;
        secondary = obj2;
    }

    /**
     * Kind 20 stores a key with its default value, and count tags the value type: the factories
     * below use 1 for Boolean and 2 for Long.
     */
    public VersatileContainer(String str, Object obj, int i) {
        this.kind = 20;
        this.primary = str;
        this.secondary = obj;
        this.count = i;
    }

    public VersatileContainer(int i, PtsAdjuster adjuster) {
        this.kind = 16;
        this.count = i;
        this.primary = adjuster;
        this.secondary = new PacketBuffer();
    }

    public VersatileContainer(MultiTypeHolder2 holder, byte[] bArr) {
        this.kind = 19;
        Objects.requireNonNull(holder);
        this.secondary = holder;
        this.primary = bArr;
    }

    public VersatileContainer(TrackingParams params) {
        this.kind = 14;
        params.getClass();
        ClickConfig clickConfig = (ClickConfig) params.clickConfig;
        // Falls back to 128 when the params carry no click config.
        this.count = clickConfig != null ? clickConfig.capacity : 128;
        this.primary = LazyFactory.create(NewInstanceFactory.INSTANCE);
        this.secondary = LazyFactory.create(new MultiTaskLambda(18, this));
    }

    public VersatileContainer(VastRequestHandler handler, ValueHolder2 t0a) {
        this.kind = 11;
        this.count = 0;
        this.primary = t0a;
        // Starts with count 0 and an empty stack.
        this.secondary = new Stack();
    }

    /**
     * Kind 5 keeps the URL, connection timeout and header map; a null URL fails at once in
     * getClass().
     */
    public VersatileContainer(URL url, int connectionTimeout, Map requestHeaders) {
        this.kind = 5;
        url.getClass();
        this.primary = url;
        this.count = connectionTimeout;
        this.secondary = requestHeaders;
    }

    /**
     * Only kind is set, so primary and secondary stay null and count stays 0.
     */
    public VersatileContainer(int i, char c) {
        this.kind = i;
    }

    public VersatileContainer(kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher, CurrentActivityTracker tracker) {
        this.kind = 0;
        // The SDK level is read once here and kept in count.
        int version = Build.VERSION.SDK_INT;
        dispatcher.getClass();
        this.primary = dispatcher;
        this.secondary = tracker;
        this.count = version;
    }

    /**
     * The three constructors taking a StringDecoder build the same layout; the byte or char
     * argument only selects kind 6, 7 or 8.
     */
    public VersatileContainer(StringDecoder decoder) {
        this.kind = 6;
        this.primary = new SparseArray();
        this.secondary = decoder;
        this.count = -1;
    }

    public VersatileContainer(StringDecoder decoder, byte b) {
        this.kind = 7;
        this.primary = new SparseArray();
        this.secondary = decoder;
        this.count = -1;
    }

    public VersatileContainer(StringDecoder decoder, char c) {
        this.kind = 8;
        this.primary = new SparseArray();
        this.secondary = decoder;
        this.count = -1;
    }

    public VersatileContainer(int i, StreamTimestampAdjuster adjuster) {
        this.kind = 10;
        this.count = i;
        this.primary = adjuster;
        this.secondary = new ByteArrayBuffer();
    }

    public VersatileContainer(StreamSource source) {
        this.kind = 1;
        ReadState state = new ReadState();
        // Kind 1 reads through a 12-byte scratch buffer and starts count at 1.
        state.buffer = new ScratchBuffer(12);
        this.secondary = state;
        this.primary = source;
        this.count = 1;
    }

    /**
     * Both branches allocate 2*i slots, so new VersatileContainer(4, 23) matches the byte
     * constructor's case 23; a negative i throws NegativeArraySizeException.
     */
    public VersatileContainer(int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 23:
                this.primary = new Object[i + i];
                this.count = 0;
                return;
            default:
                this.primary = new Object[i * 2];
                this.count = 0;
                return;
        }
    }

    /**
     * Builds a kind-20 entry with type tag 1 and the boolean boxed as its default.
     */
    public static VersatileContainer ofString(String key, boolean defaultValue) {
        return new VersatileContainer(key, Boolean.valueOf(defaultValue), 1);
    }

    /**
     * Builds a kind-20 entry with type tag 2 and the long boxed as its default.
     */
    public static VersatileContainer createWithLong(long defaultValue, String key) {
        return new VersatileContainer(key, Long.valueOf(defaultValue), 2);
    }

    public WPcQEk4GUDr6iLMWpaInReplacement readChunkPlaceholder() {
        throw null;
    }
}
