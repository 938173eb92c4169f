/*
 * Builds a device-information message, encodes it into a query parameter on the configured
 * endpoint URL, and sends it through the HTTP client as an asynchronous request. The constructor
 * reads locale, version and base URL from the config once, so every collect call reuses them.
 * collect transforms the response with ResultHandler mode 2 on the executor, and falls back to
 * mode 0 on UnknownHostException and mode 1 on SocketException. It then registers the final future
 * with the monitor before returning it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;

public final class AdInfoRequest implements InfoSource {
    public final Context context;
    public final ExecutorService executor;
    public final HttpClient httpClient;
    public final Monitor2 monitor;

    public final int version;
    public final String locale;
    public final String baseUrl;
    public final IdProvider idProvider;

    public AdInfoRequest(Context context, ExecutorService executor, TimeoutConfig config, HttpClient httpClient,
                  Monitor2 monitor, IdProvider idProvider) {
        this.context = context;
        this.executor = executor;
        this.httpClient = httpClient;
        this.monitor = monitor;
        this.idProvider = idProvider;

        locale = config.getLocale();
        int configVersion = config.getVersion();
        // Config version 1 is rejected: Versions.fail runs and, if it returns, throw null raises a
        // NullPointerException. Any other value v maps through VersionCodes.fromIndex(v - 2), so
        // config version 2 looks up index 0.
        switch (configVersion) {
            case 1:
                // 1 is not a known version value
                Versions.fail();
                throw null;
            default:
                version = VersionCodes.fromIndex(configVersion - 2);
                break;
        }
        baseUrl = config.getEndpoint().getUrl();
    }

    public static RequestProto create(int code) {
        RequestProtoBuilder builder = RequestProto.newBuilder();
        builder.setCode(code);
        return (RequestProto) builder.build();
    }

    @Override
    public final ListenableFuture collect() {
        DeviceInfoBuilder b = DeviceInfo3.newBuilder();
        byte[] entropy = Entropy.nextBytes();
        Segment empty = ByteString2.EMPTY;
        Segment data = ByteString2.copyFrom(0, entropy.length, entropy);
        // The builder's message is written in place, so ensureMutable is called before each direct
        // setter on b.message.
        b.ensureMutable();
        ((DeviceInfo3) b.message).setData(data);

        b.ensureMutable();
        ((DeviceInfo3) b.message).setTimeMs(Build.VERSION.SDK_INT);

        String model = Build.MODEL;
        b.ensureMutable();
        ((DeviceInfo3) b.message).setModel(model);

        b.ensureMutable();
        ((DeviceInfo3) b.message).setPackageName(this.context.getPackageName());

        // Stays -1 when the package manager cannot find this app's own package, and that -1 is
        // then sent as the long value below.
        int versionCode = -1;
        try {
            versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        b.ensureMutable();
        DeviceInfo3 info = (DeviceInfo3) b.message;
        long appVersion = versionCode;
        info.setOffsetMs(appVersion);

        b.ensureMutable();
        ((DeviceInfo3) b.message).setLocale(this.locale);

        b.ensureMutable();
        ((DeviceInfo3) b.message).setState(3);

        b.ensureMutable();
        ((DeviceInfo3) b.message).setVersion(this.version);

        byte[] payload = ((DeviceInfo3) b.build()).toByteArray();
        Encoder encoder = Encoder.DEFAULT;
        // When the default encoder has an alphabet, a CodecEncoder is built from its codec, with
        // null as the second argument, and used instead.
        if (encoder.alphabet != null) {
            encoder = new CodecEncoder(encoder.codec, null);
        }
        String encoded = encoder.encode(payload.length, payload);
        // The encoded payload travels only as the aspq query parameter on the base URL; the
        // request body is an empty array.
        String url = Uri.parse(this.baseUrl).buildUpon().appendQueryParameter("aspq", encoded).build().toString();
        byte[] body = new byte[0];
        // The request is wrapped as an already completed future and transformed by ResultHandler
        // mode 2 on this.executor.
        AnalyticsIdData response = FutureOps.transformAsync(RequestFutures.immediateFuture(this.httpClient.newRequest(url, false, body, null)), new ResultHandler(this, 2), this.executor);
        Class<UnknownHostException> hostError = UnknownHostException.class;
        ResultHandler hostErrorHandler = new ResultHandler(this, 0);
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        // The UnknownHostException fallback wraps the response first, and the SocketException
        // fallback wraps that. Both run on the inline executor, so a SocketException raised by
        // mode 0 still reaches mode 1.
        CatchingFuture future = FutureOps.catchingAsync(FutureOps.catchingAsync(response, hostError, hostErrorHandler, inlineExecutor), SocketException.class, new ResultHandler(this, 1), inlineExecutor);
        // The future is tracked under code 20002 before it is handed to the caller.
        this.monitor.track(20002, future);
        return future;
    }
}
