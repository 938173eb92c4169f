/*
 * Packs many small, unrelated one-argument functions into one class. The integer given at
 * construction picks which body runs. Most branches cast the argument to the type they expect and
 * then either return a value built from it or register hooks and interceptors on a plugin builder
 * or client and return Unit. The selector is the only state, so one instance can be called any
 * number of times. Any selector other than 0 to 28 falls through to the branch that renders a map
 * entry as a JSON field.
 */
package unnamed

import android.util.Log
import androidx.work.Data
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

// A single Function1 whose behaviour is chosen by [selector].
class CaseDispatchFunction(@JvmField val selector: Int) : (Any?) -> Any? {

    /**
     * The second argument is neither stored nor read, so this builds the same object as the
     * primary constructor with that selector.
     */
    constructor(selector: Int, ignored: Any?) : this(selector)

    /**
     * Each branch begins with a cast, so an argument of the wrong type, or null where a non-null
     * type is cast, throws instead of returning. Branches 0, 1, 21 and 22 do nothing beyond that
     * check and return Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                input as HttpsURLConnection
                Unit
            }
            1 -> {
                input as HttpURLConnection
                Unit
            }
            2 -> {
                // Produces one line of script that sets a CSS custom property; for example, the
                // pair ("top", "24px") yields a call setting --safe-area-top to 24px.
                val (key, value) = input as Pair<*, *>
                "    root.style.setProperty('--safe-area-${key as String}', '${value as String}');"
            }
            3 -> {
                val s = input as CharSequence
                s.length
            }
            4 -> {
                val builder = input as PluginBuilder
                // The response hook is registered before the request hook, both on the builder
                // that was passed in.
                builder.on(ResponseHooks.onResponse, OnResponseHandler(3, null))
                builder.on(RequestHooks.onRequest, OnRequestHandler(2, null, 1))
                Unit
            }
            5 -> {
                // Branches 5 and 6 mirror each other: 5 unwraps a WrappedKey key to its content,
                // and 6 wraps a String key; both pass the value through untouched.
                val (key, value) = input as Map.Entry<*, *>
                KeyValueEntry((key as WrappedKey).content, value)
            }
            6 -> {
                val (key, value) = input as Map.Entry<*, *>
                KeyValueEntry(WrappedKey(key as String), value)
            }
            7 -> {
                // Branches 7 and 8 do the same unwrap and wrap for a bare key without an entry.
                val k = input as WrappedKey
                k.content
            }
            8 -> {
                val k = input as String
                WrappedKey(k)
            }
            9 -> {
                val t = input as TextToken
                t.text.length
            }
            10 -> {
                val t = input as SourceEntry

                // The return leaves invoke itself, so any entry that is not a ResolvedSourceEntry
                // makes the whole call return null.
                val s = t as? ResolvedSourceEntry
                    ?: return null

                val isLocal = s.kind == SourceKind.LOCAL

                // The Int length of the hierarchy is widened to Long for SourceStats.
                val hierarchyLength = s.info.hierarchy.length.toLong()

                SourceStats(isLocal, hierarchyLength)
            }
            11 -> {
                (input as CoroutineContext.Element?) as? kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H
            }
            12 -> {
                Data.MoY9tRQvFJDrxMwb1533Q(input as Map.Entry<*, *>?)
            }
            13 -> {
                val config = input as ValidatorConfig

                // Changes the config passed in rather than a copy held here: expectSuccess becomes
                // false and one more validator joins responseValidators.
                config.expectSuccess = false

                val validator = ResponseValidatorBlock(2, null)

                config.responseValidators.add(validator)
                Unit
            }
            14 -> {
                val builder = input as PluginBuilder

                // Unlike the hook branches, this intercepts the client's request pipeline directly
                // at requestPhase.
                builder.client.requestPipeline
                    .intercept(PipelinePhases.requestPhase, PluginHookHandler(3, null))
                Unit
            }
            15 -> {
                val runnable = input as Runnable

                // The runnable is passed to TaskDispatcher.dispatch with defaultTarget; this
                // branch does not call run itself.
                TaskDispatcher.dispatch(TaskDispatcher.defaultTarget, runnable)
                Unit
            }
            16 -> {
                // A corrupted store is not rethrown; it is logged as a warning and replaced by
                // SessionConfigDefaults.EMPTY, which becomes this function's result.
                val exception = input as DataStoreCorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigDefaults.EMPTY
            }
            17 -> {
                val event = input as DisplayEvent?

                FullScreenWebViewDisplay.r8LfjObFStKMe3raQ
                event!!
                Unit
            }
            18 -> {
                // Prunes the stored daily sets. Each Set-valued entry that contains today's date
                // string is replaced by an unmodifiable one-element set holding only that date,
                // and each Set-valued entry without it is removed. countKey then holds how many
                // sets remain. Example: if three sets are stored and two contain today, two
                // one-element sets remain and countKey becomes 2.
                val preferences = input as MutablePrefs

                val countKey = DailyRecordStore.countKey
                val snapshot = preferences.asMap()
                val backing = preferences.preferencesMap
                var remaining = 0L

                // Each date set is cut down to today's date; sets without it are dropped
                for (entry in snapshot.entries) {
                    // Non-set values, such as the count stored under countKey, are skipped and
                    // never removed here.
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as PreferenceKey
                    @Suppress("UNCHECKED_CAST")
                    val dates = entry.value as Set<Any?>
                    // The date is computed again for every entry, so a run that crosses midnight
                    // can compare entries against two different days.
                    val today = DailyRecordStore.dateString(System.currentTimeMillis())
                    if (!dates.contains(today)) {
                        // Removal goes straight to the backing map instead of through set, so the
                        // frozen check is made here first.
                        preferences.checkNotFrozen()
                        backing.remove(key)
                        continue
                    }
                    val todayOnly = HashSet<Any>(1)
                    val date: Any = Objects.requireNonNull(today)
                    if (!todayOnly.add(date)) {
                        ArgumentChecks.fail(date, "duplicate element: ")
                        return null
                    }
                    preferences.set(key, Collections.unmodifiableSet(todayOnly))
                    remaining++
                }
                // When no set keeps today's date, countKey is removed rather than written as zero.
                if (remaining == 0L) {
                    preferences.checkNotFrozen()
                    backing.remove(countKey)
                } else {
                    preferences.set(countKey, remaining)
                }
                null
            }
            19 -> {
                val builder = input as PluginBuilder

                val config = builder.pluginConfig as ValidatorConfig

                val responseValidators = config.responseValidators.QRZJ83B0KGIzYI6dGBnmk30DoD()
                val exceptionHandlers = config.exceptionHandlers.QRZJ83B0KGIzYI6dGBnmk30DoD()
                // expectSuccess is read here, while the plugin is installed, and passed to the
                // setup handler as a plain Boolean.
                val expectSuccess = config.expectSuccess

                // Four hooks are registered. The request and receive error hooks get the same
                // exceptionHandlers value and differ only in their last argument, 0 or 1.
                builder.on(RequestHooks.setupRequest, ExpectSuccessSetupHandler(expectSuccess, null))
                builder.on(SendHook.INSTANCE, PluginHookHandler(responseValidators, null, 4))
                builder.on(RequestErrorHook.INSTANCE, ErrorHookHandler(exceptionHandlers, null, 0))
                builder.on(ReceiveErrorHook.INSTANCE, ErrorHookHandler(exceptionHandlers, null, 1))
                Unit
            }
            20 -> {
                val client = input as PipelineClient

                val registry = PluginRegistry.shared

                // One interceptor goes on the send phase and two on the response phase, where
                // ClientInterceptor is added before PhaseInterceptor.
                client.sendPipeline
                    .intercept(PipelinePhases.sendPhase, PhaseInterceptor(3, null, 2))

                val responsePipeline = client.responsePipeline
                val phase = PipelinePhases.responsePhase
                responsePipeline.intercept(phase, ClientInterceptor(client, null))
                responsePipeline.intercept(phase, PhaseInterceptor(3, null, 3))
                Unit
            }
            21 -> {
                input!!
                Unit
            }
            22 -> {
                input as PluginInstallScope
                Unit
            }
            23 -> {
                val builder = input as PluginBuilder

                val config = builder.pluginConfig as CharsetConfig

                // Weighted charsets as (charset, quality) pairs, then the charsets without a weight
                val sortedQualities = config.charsetQuality
                    .toList()
                    .sortedWith(CharsetComparator(12))
                val responseCharsetFallback = config.responseCharsetFallback
                val unqualifiedCharsets = config.charsets
                    .filter { !config.charsetQuality.containsKey(it as Charset) }
                    .sortedWith(CharsetComparator(11))

                // Builds a comma-separated list of unweighted charset names followed by weighted
                // ones as name;q=value. For example, unweighted A and B weighted 0.5 give
                // nameOf(A),nameOf(B);q=0.5, since 100 * 0.5 = 50 and 50 / 100.0 = 0.5.
                val encodingsString = buildString {
                    unqualifiedCharsets.forEach {
                        if (isNotEmpty()) append(",")
                        append(CharsetNames.nameOf(it as Charset))
                    }

                    sortedQualities.forEach {
                        val (charset, q) = it
                        val quality = (q as Number).toFloat()
                        if (isNotEmpty()) append(",")
                        val qualityValue = quality.toDouble()
                        // The check rejects a quality outside 0 to 1, and also NaN, because every
                        // comparison with NaN is false. StateChecks.fail is called, and if it
                        // returns, invoke returns null.
                        if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                            StateChecks.fail("Check failed.")
                            return null
                        }
                        val rounded = MathHelpers.round(100 * quality) / 100.0
                        append("${CharsetNames.nameOf(charset as Charset)};q=$rounded")
                    }

                    // The fallback's name becomes the whole string only when both lists are empty.
                    if (isEmpty()) append(CharsetNames.nameOf(responseCharsetFallback))
                }
                // Prefer the first unweighted charset, then the first weighted one, then UTF-8
                val bestCharset = unqualifiedCharsets.firstOrNull() as Charset?
                    ?: sortedQualities.firstOrNull()?.first as Charset?
                    ?: Charsets.UTF_8
                // The request hook receives the built string and bestCharset, while the response
                // body transform receives only the fallback charset.
                builder.on(RequestRenderHook.INSTANCE, CharsetRequestHandler(encodingsString, bestCharset, null))
                val responseHandler = CharsetResponseHandler(responseCharsetFallback, null)
                builder.on(ResponseBodyHooks.transformResponseBody, responseHandler)
                Unit
            }
            24 -> {
                val builder = input as PluginBuilder

                builder.pluginConfig as SendPluginConfig

                // The builder itself is handed to the send hook handler, so that handler can reach
                // the builder and its config.
                builder.on(SendHook.INSTANCE, PluginHookHandler(builder, null, 6))
                Unit
            }
            25 -> {
                val builder = input as PluginBuilder

                builder.on(ResponseHooks.responseReceived, PluginHookHandler(builder, null, 7))
                Unit
            }
            26 -> {
                val builder = input as PluginBuilder

                val config = builder.pluginConfig as RetryConfig

                // All six retry settings are read once, when the plugin is installed, and given to
                // RetrySendHandler together with the builder.
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay

                builder.on(
                    SendHook.INSTANCE,
                    RetrySendHandler(
                        shouldRetry,
                        shouldRetryOnException,
                        maxRetries,
                        delayMillis,
                        delay,
                        builder,
                        modifyRequest,
                        null
                    )
                )
                Unit
            }
            27 -> {
                val builder = input as PluginBuilder

                val config = builder.pluginConfig as TimeoutConfig

                // The three timeouts are read once and passed in the order request, connect,
                // socket.
                val e1 = config.requestTimeoutMillis
                val e2 = config.connectTimeoutMillis
                val e3 = config.socketTimeoutMillis

                builder.on(SendHook.INSTANCE, ClientInterceptor(e1, e2, e3, null))
                Unit
            }
            28 -> {
                val descriptorBuilder = input as DescriptorBuilder

                // Elements are added in the order JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray, which gives them indices 0 to 4 in the descriptor.
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", DeferredDescriptor(ElementDescriptorProvider(4)))
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", DeferredDescriptor(ElementDescriptorProvider(5)))
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", DeferredDescriptor(ElementDescriptorProvider(6)))
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", DeferredDescriptor(ElementDescriptorProvider(7)))
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", DeferredDescriptor(ElementDescriptorProvider(8)))
                Unit
            }
            else -> {
                // Catches every unmatched selector, negatives included. It writes the key through
                // JsonStrings.printQuoted, then a colon, then the value's text unquoted. A null
                // value appends the text null.
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as kotlinx.serialization.json.Gpe6wJgPkO31BjTabOP42zPmmM2Cj?

                buildString {
                    JsonStrings.printQuoted(this, key)
                    append(':').append(value)
                }
            }
        }
    }
}
