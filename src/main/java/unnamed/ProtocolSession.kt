/*
 * Suspending publish step that fills one message builder from several sources: the application
 * context's stored value, the StateHolder's loaded and current values, the primary id, session
 * metrics and, when non-empty, the secondary id. The built message is then set into a second,
 * outer message, and that message goes to the scope. Each setter works on builder.instance right
 * after copyOnWrite, and every write keeps that pairing.
 */
package unnamed

import quasavel.v1.eePhuKTeR02b
import quasavel.v1.gdF9q9vkun
import quasavel.v1.lYJaXxv2wOonexBkB
import quasavel.v1.mdA2nkZpyOtFdPDaqAZb

class ProtocolSession(
    @JvmField val scope: SessionScope,
    @JvmField val source: ApplicationContext,
    @JvmField val store: StateHolder,
    @JvmField val events: ScreenMetrics,
) {

    suspend fun publish(primaryId: SessionId, secondaryId: SessionId) : Any? {
        val builder = gdF9q9vkun.PPnNSF566joe4nbcJn81SGe9Fo0ZH()
        val dsl = BuilderDsl(builder)

        // Only a DefaultApplicationContext is accepted here; any other ApplicationContext makes
        // this cast throw.
        val stored = (source as DefaultApplicationContext).store.value as eePhuKTeR02b
        builder.copyOnWrite()
        gdF9q9vkun.RibJOmfXZOv1zDUST1rH54YoLW(builder.instance as gdF9q9vkun, stored)

        val loaded = store.load() as lYJaXxv2wOonexBkB
        val infoBuilder = dsl.builder as LiteBuilder
        infoBuilder.copyOnWrite()
        gdF9q9vkun.oMaBpI1axRb3SyCDZ3uomJvQ(infoBuilder.instance as gdF9q9vkun, loaded)

        val current = store.current()
        infoBuilder.copyOnWrite()
        gdF9q9vkun.S8geHEk3dTpZhxzsqAhMN(infoBuilder.instance as gdF9q9vkun, current)
        infoBuilder.copyOnWrite()
        gdF9q9vkun.wkvf4uNdR3XuX810IN7(infoBuilder.instance as gdF9q9vkun, primaryId)

        val metrics = events.session()
        infoBuilder.copyOnWrite()
        gdF9q9vkun.Gk2EdeLYnGxutyGry(infoBuilder.instance as gdF9q9vkun, metrics)
        // the secondary id is only set when present
        if(!secondaryId.isEmpty()) {
            infoBuilder.copyOnWrite()
            gdF9q9vkun.rXYOHmvG8jzNA(infoBuilder.instance as gdF9q9vkun, secondaryId)
        }

        val payload = (dsl.builder as LiteBuilder).build() as gdF9q9vkun

        val requestBuilder = mdA2nkZpyOtFdPDaqAZb.QRZJ83B0KGIzYI6dGBnmk30DoD()
        requestBuilder.copyOnWrite()
        mdA2nkZpyOtFdPDaqAZb.wkvf4uNdR3XuX810IN7(requestBuilder.instance as mdA2nkZpyOtFdPDaqAZb, payload)
        val request = requestBuilder.build() as mdA2nkZpyOtFdPDaqAZb

        // Whatever scope.publish yields, possibly after suspending, is returned unchanged.
        return scope.publish(request)
    }
}
