/*
 * Holds mutable HTTP client settings that the field initializers and constructor fill with
 * defaults. Callers change them by writing the public fields directly or through the two timeout
 * setters, which are the only checks applied here.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Mutable HTTP client settings, filled with defaults on construction.
 */
public final class OkHttpClientBuilder {
    public Mutex2 dispatcher;
    public IntEnumConverter protocolSet;
    public List connectionSpecList;
    /**
     * Both interceptor lists start empty and are final, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public EventListenerFactory eventListenerFactory;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public CookieContainer cookieJar = new CookieContainer();
    public DelayHelper internalCache;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostResolver dns;
    public LeaderboardIntentType proxyKind;
    public ProxySelector proxySelector;
    public List protocols;
    public AuthenticatorKind authenticatorKind;
    public IntEnumConverter protocolKind;
    public ConnectionCache connectionPool = new ConnectionCache(5);
    public CallbackTask3 callbackTask;
    public int connectTimeout;
    public Preconditions3 taskQueue = new Preconditions3(6);
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageToCompress;

    public OkHttpClientBuilder() {
        this.protocolSet = IntEnumConverter.DEFAULT;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.proxyKind = LeaderboardIntentType.DIRECT;
        this.authenticatorKind = AuthenticatorKind.NONE;
        // protocolKind refers to the same object as protocolSet here; reassigning either field
        // later leaves the other unchanged.
        this.protocolKind = protocolSet;
        this.socketFactory = SocketFactory.getDefault();
        // Connection specs and protocols default to shared lists held in static fields of
        // OkHttpClient.
        this.connectionSpecList = OkHttpClient.Hcbk4g37UGgtBSMLlLjYBvqUZs7;
        this.protocols = OkHttpClient.fz3OneDXboujhQea8M;
        this.dns = HostResolver.SYSTEM;
        this.eventListenerFactory = EventListenerFactory.NONE;
        // The three timeouts start at 10_000 directly, so these defaults skip the
        // DurationUtil.checkDuration step that setter values go through.
        this.connectTimeout = 10_000;
        this.readTimeout = 10_000;
        this.writeTimeout = 10_000;
        this.minWebSocketMessageToCompress = 1024L;
    }

    /**
     * Stores the int that DurationUtil.checkDuration returns for the amount and unit; if that call
     * throws, the assignment never runs and the old value stays.
     */
    public final void setConnectTimeout(long timeout, TimeUnit unit) {
        connectTimeout = DurationUtil.checkDuration(timeout, unit);
    }

    public final void setReadTimeout(long timeout, TimeUnit unit) {
        readTimeout = DurationUtil.checkDuration(timeout, unit);
    }
}
