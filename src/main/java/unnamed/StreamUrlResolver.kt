package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most suspend methods here hand their work to a lambda object run by withContext on a dispatcher
 * from environment: main for emitValue and emitEvent, default for loadBitmap, io for the rest;
 * resolveUri picks its path itself and launchEmit starts a coroutine in scope instead.
 */
class StreamUrlResolver(
    val producer: () -> Any?,
    val scope: CoroutineScope,
    val environment: ServiceContainer
) : AdContext {
    /**
     * Built once on first read and then reused; lazy's default mode makes concurrent first reads
     * share that single build.
     */
    val frameState by lazy(MultiTaskLambda(19, this))

    suspend fun emitValue(callback: EventPayload, value: Any?) {
        withContext(environment.mainDispatcher, EmitValueLambda(callback, value, null, 0))
    }

    suspend fun emitEvent(callback: EventPayload, event: StreamEvent) {
        withContext(environment.mainDispatcher, EmitEventLambda(callback, event, null, 29))
    }

    suspend fun loadBitmap(request: FrameRequest, options: BitmapFactory.Options): Result<Any?> {
        return withContext(environment.defaultDispatcher, LoadBitmapLambda(this, request, options, null, 10))
    }

    suspend fun handleEvent(channel: EventChannel, value: Any?): Result<Any?> {
        return withContext(environment.ioDispatcher, EventLambda(channel, this, value, null, 1))
    }

    /**
     * Returns at once without waiting; the emit runs later in scope, so its failures surface in
     * that scope, not to this caller.
     */
    fun launchEmit(source: UrlMediaSource, value: Any, callback: EventPayload) {
        scope.launch(block = LaunchLambda(this, source, callback, null))
    }

    suspend fun decodeFrame(source: UrlMediaSource, value: Any?, options: BitmapFactory.Options): Result<Any?> {
        return withContext(environment.ioDispatcher, DecodeFrameState(this, source, value, options, null, 4))
    }

    suspend fun resolveUri(source: UrlMediaSource, value: Any?): Result<Any?> {
        val list = source.urls
        val deliveryType = source.deliveryType
        // Branch 1 resolves the candidate list, branch 2 parses the first url directly.
        val type = DeliveryTypeMapping.cases[HashUtil.classify(deliveryType)]
        if (type == 1) {
            return resolveCandidates(list, value)
        }
        if (type == 2) {
            // This is outside both try blocks, so an empty list or a non-String first entry throws
            // to the caller instead of becoming a Result.failure.
            val s = list.first() as String
            return try {
                // Any throw from resolving or parsing becomes null here, so the caller gets one
                // failure whose message carries the raw url.
                val uri: Uri? = try {
                    Uri.parse(Constants.resolve(s))
                } catch (e: Throwable) {
                    null
                }
                Result.success(uri ?: throw Exception("Can't parse video stream url - $s"))
            } catch (e2: Throwable) {
                Result.failure(e2)
            }
        }
        // Reached for any mapped type other than 1 or 2.
        Assertions2.fail()
    }

    suspend fun prepareSource(source: UrlMediaSource, value: Any?): Result<Any?> {
        return withContext(environment.ioDispatcher, SyntheticConstructorMarker(this, source, value, null))
    }

    suspend fun consumeChunk(channel: EventChannel, value: Any?): Result<Any?> {
        return withContext(environment.ioDispatcher, EventLambda(channel, this, value, null, 0))
    }

    suspend fun resolveCandidates(list: List<*>, value: Any?): Result<Any?> {
        return withContext(environment.ioDispatcher, ResolveCandidatesLambda(this, list, value, null, 18))
    }

    suspend fun loadStream(source: UrlMediaSource): Result<Any?> {
        return withContext(environment.ioDispatcher, LoadStreamLambda(this, source, null, 18))
    }
}
