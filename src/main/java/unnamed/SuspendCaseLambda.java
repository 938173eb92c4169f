/*
 * Ten two-argument suspend lambdas share this one class, and caseId picks which one runs; every
 * branch finishes without suspending. A call enters through invoke, which checks the argument's
 * type and asks create for a fresh instance. That instance carries the stored receiver and either
 * the incoming value or the stored flag, and invoke then runs invokeSuspend on it with Unit. Case
 * 0 adds elapsed clock time to a ThrottleState, and case 2 performs a blocking HTTP or HTTPS
 * request and wraps the result in an HttpResponse. The other cases pass the boolean flag to their
 * receiver as a state update, a script string or a list-based call.
 */
package unnamed;

import android.app.Activity;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

/**
 * Arity 2 is passed to the base for every case; caseId is fixed per instance, and receiver and
 * flag must hold the types that case casts them to, or a ClassCastException follows.
 */
public final class SuspendCaseLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Values 0 to 8 select explicit branches; any other value falls to the default branch, and
     * create gives such copies caseId 9.
     */
    public final int caseId;
    /**
     * For case 1 create sets this from the invoke argument; for every other case it is supplied at
     * construction and copied into each new instance.
     */
    public Object receiver;
    /**
     * For cases 0, 3, 4, 5, 6 and default, create overwrites this with the invoke argument, while
     * cases 1, 2, 7 and 8 keep the value given at construction.
     */
    public boolean flag;

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (caseId) {
            case 0: {
                // Cases 0 and 3 to 6 share this shape: copy the receiver, then unbox value into
                // flag, so a null value throws NullPointerException and a non-Boolean throws
                // ClassCastException.
                SuspendCaseLambda functionK = new SuspendCaseLambda((ThrottleState) this.receiver, continuation, 0);
                functionK.flag = (Boolean) value;
                return functionK;
            }
            case 1: {
                // Case 1 keeps the constructed flag and takes its receiver from value, the reverse
                // of the flag-driven cases.
                SuspendCaseLambda functionK = new SuspendCaseLambda(this.flag, continuation);
                functionK.receiver = value;
                return functionK;
            }
            case 2:
                // Case 2 ignores value; both the request and the stream flag come from this
                // template.
                return new SuspendCaseLambda((HttpRequest) this.receiver, this.flag, continuation, 2);
            case 3: {
                SuspendCaseLambda functionK = new SuspendCaseLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.UnO6BeJzcytHDoubCeyWEsPxtH) this.receiver, continuation,
                        3);
                functionK.flag = (Boolean) value;
                return functionK;
            }
            case 4: {
                SuspendCaseLambda functionK = new SuspendCaseLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.cBSTpjhixvBHqN4QMO) this.receiver, continuation, 4);
                functionK.flag = (Boolean) value;
                return functionK;
            }
            case 5: {
                SuspendCaseLambda functionK = new SuspendCaseLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.gdF9q9vkun) this.receiver, continuation,
                        5);
                functionK.flag = (Boolean) value;
                return functionK;
            }
            case 6: {
                SuspendCaseLambda functionK = new SuspendCaseLambda((MraidAdState) this.receiver, continuation, 6);
                functionK.flag = (Boolean) value;
                return functionK;
            }
            case 7:
                // Case 7 also ignores value; this constructor's signature is what fixes caseId at
                // 7.
                return new SuspendCaseLambda(this.flag, (Activity) this.receiver, continuation);
            case 8:
                return new SuspendCaseLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.gdF9q9vkun) this.receiver, this.flag, continuation, 8);
            default: {
                // Any caseId not matched above ends here, so the copy always gets caseId 9
                // whatever value the template held.
                SuspendCaseLambda functionK = new SuspendCaseLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.ihkgFI44XsOtR9zVWVwg) this.receiver,
                        continuation, 9);
                functionK.flag = (Boolean) value;
                return functionK;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseId) {
            case 0: {
                final Boolean booleanVal = (Boolean) value;
                // The discarded unboxing call makes a null argument fail with NullPointerException
                // before create runs.
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1:
                // The cast only checks the argument's type; create then stores it as the receiver.
                return ((SuspendCaseLambda) this.create((BannerScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // The scope argument is type-checked here, but create discards it for this case,
                // as it does for cases 7 and 8.
                return ((SuspendCaseLambda) this.create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                final Boolean booleanVal = (Boolean) value;
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                final Boolean booleanVal = (Boolean) value;
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                final Boolean booleanVal = (Boolean) value;
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                final Boolean booleanVal = (Boolean) value;
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 7:
                return ((SuspendCaseLambda) this.create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendCaseLambda) this.create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                final Boolean booleanVal = (Boolean) value;
                booleanVal.booleanValue();
                return ((SuspendCaseLambda) this.create(booleanVal, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseId) {
                case 0: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Each case passes the resume value to this before touching any state; invoke
                    // always supplies Unit.
                    ResultUtils.throwOnFailure(result);
                    boolean booleanValue = this.flag;
                    ThrottleState state = (ThrottleState) this.receiver;
                    Function0 clock = state.clock;
                    AtomicLong lastStart = state.lastStart;
                    AtomicBoolean activeFlag = state.active;
                    // True ends an active interval and false starts one; compareAndSet makes a
                    // repeated call with the same value a no-op, so only the first transition
                    // counts.
                    if (booleanValue) {
                        if (activeFlag.compareAndSet(true, false)) {
                            // The interval is charged only when the sampler reports a non-zero
                            // time; zero skips the addition, but active has already been cleared.
                            long sample = ((Number) state.sampler.invoke()).longValue();
                            if (sample != 0L) {
                                // Counting starts at the later of the recorded start and the
                                // sample, and negative spans are clamped to zero: lastStart 1000,
                                // sample 1500 and clock 2000 add 500; sample 400 keeps the start
                                // at 1000 and adds 1000; a clock of 900 adds 0.
                                long start = Math.max(lastStart.get(), sample);
                                long end = ((Number) clock.invoke()).longValue();
                                long add = Math.max(0L, end - start);
                                state.accumulated.addAndGet(add);
                            }
                        }
                        return Unit.INSTANCE;
                    } else {
                        // The clock is recorded as the interval start only on the switch from
                        // inactive to active, so a second false leaves the start unchanged.
                        if (activeFlag.compareAndSet(false, true)) {
                            long now = ((Number) clock.invoke()).longValue();
                            lastStart.set(now);
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    InstanceRegistry reg = ((BannerScope) this.receiver).registry;
                    // Passes the flag, wrapped in a VisibilityEvent, to the registry under the
                    // visibility key; what happens to an existing entry depends on
                    // InstanceRegistry.
                    reg.getOrCreate(EventKeys.visibility, new VisibilityEvent(this.flag, 0));
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // URL, method, headers, timeouts and body all come from the request, and a new
                    // connection is opened for every call.
                    HttpRequest req = (HttpRequest) this.receiver;
                    // When set, the response body is returned as a stream instead of a string
                    boolean returnStream = this.flag;
                    String urlStr = req.url;
                    String method = req.method.toString();
                    Map<String, List<String>> headers = req.headers;
                    int connectionTimeout = req.connectTimeout;
                    int readTimeout = req.readTimeout;
                    URL url = new URL(urlStr);
                    byte[] requestBody = null;
                    Object body = req.body;
                    // A String body is encoded as UTF-8 and a byte array is sent unchanged; any
                    // other body, null included, leaves requestBody null.
                    boolean isString = body instanceof String;
                    byte[] bytes;
                    if (isString) {
                        Charset charset = StandardCharsets.UTF_8;
                        bytes = ((String) body).getBytes(charset);
                    } else {
                        boolean isByteArray = body instanceof byte[];
                        if (isByteArray) {
                            bytes = (byte[]) body;
                        } else {
                            bytes = null;
                        }
                    }
                    requestBody = bytes;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    HttpURLConnection connection = null;

                    String urlStrNew = url.toString();
                    String httpsPrefix = "https://";
                    if (urlStrNew.startsWith(httpsPrefix)) {
                        try {
                            connection = (HttpsURLConnection) url.openConnection();
                        } catch (IOException ioe) {
                            // Open failures are rethrown as NetworkException with code 5, the code
                            // every NetworkException in this method uses.
                            throw new NetworkException("Open HTTPS connection: " + ioe.getMessage(), 5);
                        }
                    } else {
                        String urlStrCheck = url.toString();
                        httpsPrefix = "http://";
                        if (!urlStrCheck.startsWith(httpsPrefix)) {
                            throw new IllegalArgumentException(
                                    "Invalid url-protocol in url: " + url.toString());
                        }
                        try {
                            connection = (HttpURLConnection) url.openConnection();
                        } catch (IOException ioe) {
                            throw new NetworkException("Open HTTP connection: " + ioe.getMessage(), 5);
                        }
                    }

                    // Redirects are not followed, so a 3xx status and its headers come back as the
                    // response and finalUrl stays the requested URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(connectionTimeout);
                    connection.setReadTimeout(readTimeout);
                    try {
                        // HttpURLConnection rejects method names it does not support, such as
                        // PATCH, with a ProtocolException, which is rethrown here as a
                        // NetworkException.
                        connection.setRequestMethod(method);
                    } catch (ProtocolException pe) {
                        throw new NetworkException(
                                StringBuilders.concat("Set Request Method: ", method, ", ").append(pe.getMessage()).toString(), 5);
                    }
                    if (headers != null && headers.size() > 0) {
                        // Every value in each header list is applied, but setRequestProperty
                        // replaces earlier values for the same key, so for a key with several
                        // values only the last stays on the connection.
                        Iterator propIter = headers.keySet().iterator();

                        while (propIter.hasNext()) {
                            String key = (String) propIter.next();
                            List<String> values = headers.get(key);
                            Iterator valIter = values.iterator();

                            while (valIter.hasNext()) {
                                String value = (String) valIter.next();
                                Logger3.debug("Setting header: " + key + "=" + value);
                                connection.setRequestProperty(key, value);
                            }
                        }
                    }
                    connection.setDoInput(true);
                    OutputStream writer = null;
                    // Only the exact string "POST" opens an output stream; for any other method
                    // the request body is not written.
                    if (method.equals("POST")) {
                        connection.setDoOutput(true);

                        try {
                            writer = connection.getOutputStream();
                            if (requestBody == null) {
                                String query = url.getQuery();
                                String queryStr = query;
                                if (query != null) {
                                    Charset utf8 = StandardCharsets.UTF_8;
                                    writer.write(queryStr.getBytes(utf8));
                                }
                            } else {
                                writer.write(requestBody);
                            }

                            writer.flush();
                        } catch (IOException ioe) {
                            // A write failure disconnects before throwing; the finally block still
                            // closes the stream and only logs a failure to close.
                            Logger3.error("Error while writing POST params", ioe);
                            connection.disconnect();
                            throw new NetworkException(
                                    "Error writing POST params: " + ioe.getMessage(), 5);
                        } finally {
                            if (writer != null) {
                                try {
                                    writer.close();
                                } catch (IOException ioe) {
                                    Logger3.error("Error closing writer", ioe);
                                }
                            }
                        }
                    }
                    int responseCode = 0;
                    try {
                        // getResponseCode sends the request if it has not gone yet and waits for
                        // the status line; any failure here disconnects and becomes a
                        // NetworkException.
                        responseCode = connection.getResponseCode();
                    } catch (Exception e) {
                        connection.disconnect();
                        throw new NetworkException(
                                ErrorMessages.buildMessage(
                                        e, new StringBuilder("Response code: ")),
                                5
                        );
                    }
                    long contentLength = connection.getContentLength();
                    // getContentLength gives -1 when the length is unknown, and the X-OrigLength
                    // header is then tried, also defaulting to -1.
                    if (contentLength == -1) {
                        contentLength = connection.getHeaderFieldInt("X-OrigLength", -1);
                    }
                    // A positive length only presizes the buffer; zero or -1 keeps the default
                    // buffer made earlier, and the body is read to end of stream either way.
                    if (contentLength > 0) {
                        output = new ByteArrayOutputStream((int) contentLength);
                    }
                    Map<String, List<String>> responseHeaders = null;
                    if (connection.getHeaderFields() != null) {
                        responseHeaders = connection.getHeaderFields();
                    }
                    InputStream inStream = null;
                    try {
                        // For status 400 and above getInputStream throws, so the error stream
                        // supplies the body; the status code is still returned, so error bodies
                        // reach callers as ordinary responses.
                        inStream = connection.getInputStream();
                    } catch (IOException ioe) {
                        inStream = connection.getErrorStream();
                        // getErrorStream gives null when there is no error body, and that case is
                        // treated as a network failure.
                        if (null == inStream) {
                            throw new NetworkException(
                                    "Can't open error stream: " + ioe.getMessage(), 5);
                        }
                    }

                    inStream = (InputStream) (new BufferedInputStream(inStream));
                    byte[] rawBuffer = new byte[4096];

                    // Reads 4096-byte chunks until read returns -1; the starting value of 0 only
                    // lets the loop run the first time.
                    for (int bytesRead = 0; bytesRead != -1; ) {
                        try {
                            bytesRead = ((InputStream) inStream).read(rawBuffer);
                        } catch (IOException ioe) {
                            closeQuietly(inStream);
                            connection.disconnect();
                            throw new NetworkException(
                                    "Network exception: " + ioe.getMessage(), 5);
                        } catch (Exception ioe) {
                            closeQuietly(inStream);
                            connection.disconnect();
                            // Non-IO failures become a plain checked Exception, which leaves the
                            // method through the outer catch and sneakyThrow.
                            throw new Exception(
                                    ErrorMessages.buildMessage(
                                            ioe, new StringBuilder("Unknown Exception: ")));
                        }

                        if (bytesRead > 0) {
                            output.write(rawBuffer, 0, bytesRead);
                        }
                    }

                    // On the success path the connection is released here, after the whole body is
                    // in memory.
                    connection.disconnect();
                    output.flush();
                    // The body is decoded as UTF-8; no charset from the response headers is
                    // consulted.
                    String response = output.toString("UTF-8");
                    if (response == null) {
                        response = "";
                    }

                    Object finalResponse = null;
                    // In stream mode the decoded text is re-encoded as UTF-8 into a
                    // ByteArrayInputStream, so callers get an in-memory stream, not the
                    // connection's own stream.
                    if (returnStream) {
                        byte[] responseBytes = ((String) response).getBytes(Charsets.UTF_8);
                        finalResponse = (InputStream) (new ByteArrayInputStream(responseBytes));
                    } else {
                        finalResponse = response;
                    }

                    String finalUrl = url.toString();
                    // Holds the body, status code, response headers and requested URL; the
                    // remaining arguments are fixed constants for this path.
                    HttpResponse wrappedResponse = new HttpResponse(finalResponse, responseCode, responseHeaders, finalUrl, null, "legacy", 80);
                    return wrappedResponse;
                }
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    boolean flag = this.flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.UnO6BeJzcytHDoubCeyWEsPxtH inst = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.UnO6BeJzcytHDoubCeyWEsPxtH) this.receiver;
                    // Cases 3 and 4 differ only in the receiver type and the field read; both pass
                    // null and the boxed flag to that field's update.
                    FlowState stateFlow = inst.B77ho998GBKGdRBHClDm;
                    Boolean boxed = flag;
                    stateFlow.update(null, boxed);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    boolean flag = this.flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.cBSTpjhixvBHqN4QMO inst = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.cBSTpjhixvBHqN4QMO) this.receiver;
                    FlowState stateFlow = inst.p6Qg9OOAstMTj09yJJ62Q03;
                    Boolean boxed = flag;
                    stateFlow.update(null, boxed);
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    boolean flag = this.flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.gdF9q9vkun channel = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.gdF9q9vkun) this.receiver;
                    StringBuilder script = new StringBuilder();
                    // Builds a script call such as mraidbridge.setIsViewable(true) from the flag
                    // and passes the text to the receiver's Or1XShcXOAZZY4ID9FpkHs member.
                    script.append("mraidbridge.setIsViewable(").append(flag).append(')');
                    channel.Or1XShcXOAZZY4ID9FpkHs.wkvf4uNdR3XuX810IN7(script.toString());
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    boolean flag = this.flag;
                    MraidAdState inst = (MraidAdState) this.receiver;
                    // Sends the same script text as case 5, but through MraidAdState's bridge
                    // field, which is cast first; a bridge of any other type throws
                    // ClassCastException.
                    com.facebook.cBSTpjhixvBHqN4QMO bridge = (com.facebook.cBSTpjhixvBHqN4QMO) inst.bridge;

                    StringBuilder script = new StringBuilder();
                    script.append("mraidbridge.setIsViewable(").append(flag).append(')');
                    bridge.b(script.toString());
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // The Activity is passed on only when the flag is true; false does nothing.
                    if (this.flag) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.eKQ1Ji8dsIkwsDstfFXSyjP.MoY9tRQvFJDrxMwb1533Q(
                                (Activity) this.receiver);
                    }

                    return Unit.INSTANCE;
                }
                // Case 8 uses the flag fixed at construction, because create ignores the invoke
                // argument for it.
                case 8: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.gdF9q9vkun) this.receiver).b(
                            this.flag);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // The flag picks between two lists on tp: Gk2EdeLYnGxutyGry when true,
                    // RibJOmfXZOv1zDUST1rH54YoLW when false.
                    boolean isViewable = this.flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.ihkgFI44XsOtR9zVWVwg vm = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.ihkgFI44XsOtR9zVWVwg) this.receiver;
                    String contentId = vm.looBJ039snqkYS;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.I63tVghktRJJWau7SPkd tp = vm.tCDVIspyep9Hu;
                    if (isViewable) {
                        // The position is read from vm when this lambda runs, not when it was
                        // created, and is boxed for the call.
                        int pos = vm.EuM8Z4zGRoJe6T3dMX3xyN;
                        Integer posValue = new Integer(pos);
                        List url = tp.Gk2EdeLYnGxutyGry;
                        // A null list skips the call; otherwise the list, null, the boxed position
                        // and contentId are passed together.
                        if (url != null) {
                            tp.PPnNSF566joe4nbcJn81SGe9Fo0ZH.MoY9tRQvFJDrxMwb1533Q(url, null, posValue, contentId);
                        }
                    } else {
                        int pos = vm.EuM8Z4zGRoJe6T3dMX3xyN;
                        Integer posValue = new Integer(pos);
                        List url = tp.RibJOmfXZOv1zDUST1rH54YoLW;
                        if (url != null) {
                            tp.PPnNSF566joe4nbcJn81SGe9Fo0ZH.MoY9tRQvFJDrxMwb1533Q(url, null, posValue, contentId);
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this throw never runs; it only satisfies
            // Java's rule that the method must end with a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cases 2 and 8 use this constructor because they need both receiver and flag set at
     * construction; heavyLog is simply stored into flag.
     */
    public SuspendCaseLambda(Object receiver, boolean heavyLog, Continuation2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.flag = heavyLog;
    }

    /**
     * Case 1 only; receiver stays null until create sets it from the invoke argument.
     */
    public SuspendCaseLambda(boolean flag, Continuation2 continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.flag = flag;
    }

    /**
     * Used for cases 0, 3 to 6 and 9; flag starts false until create sets it.
     */
    public SuspendCaseLambda(Object receiver, Continuation2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Case 7 only; this signature fixes caseId instead of taking it as an argument.
     */
    public SuspendCaseLambda(boolean flag, Activity receiver, Continuation2 continuation) {
        super(2, continuation);
        this.caseId = 7;
        this.flag = flag;
        this.receiver = receiver;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A failure to close is swallowed, so the NetworkException or Exception the caller is about to
     * throw is the one that propagates.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
