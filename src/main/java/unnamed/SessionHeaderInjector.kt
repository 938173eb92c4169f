/*
 * Returns a copy of the response in which every header carries a same_session attribute, "true" or
 * "false". The value comes from comparing a field of the response with the session id of the
 * DefaultApplicationContext. It opens nested builders from the response down to the header holder,
 * then rebuilds them from the inside out.
 */
package unnamed

import quasavel.v1.QNXDiS4790eI
import quasavel.v1.V0u4xUMTNc629gaaGGYulKV3t
import quasavel.v1.YeKiUM2RC4DzxZlVQuGubUfLNFK

class SessionHeaderInjector(private val source: ApplicationContext) {

    fun addSameSessionHeader(response: QNXDiS4790eI): QNXDiS4790eI {
        val responseBuilder = response.toBuilder()
        val sessionInfoHolderBuilder = responseBuilder.instance.rXYOHmvG8jzNA().toBuilder()
        val headerHolderBuilder = sessionInfoHolderBuilder.instance.lgIwVuMlm4UBNuKEW().toBuilder()
        // Marks every header with whether the response belongs to the current session.
        val headers = headerHolderBuilder.getHeaderList().map {
            val headerBuilder = it.toBuilder()
            // The result does not depend on the header, so every header gets the same string. A
            // matching id gives "true".
            val isSameSession = (response.oMaBpI1axRb3SyCDZ3uomJvQ().tISwLoariKniDOgyLItsqyTlRM7DC() ==
                    (source as DefaultApplicationContext).sessionId).toString()
            // Makes the builder's instance its own mutable copy before it is changed in place.
            headerBuilder.copyOnWrite()
            V0u4xUMTNc629gaaGGYulKV3t.oMaBpI1axRb3SyCDZ3uomJvQ(headerBuilder.instance)
                .put(GW_ATTR_IS_SAME_SESSION, isSameSession)
            headerBuilder.build()
        }
        headerHolderBuilder.copyOnWrite()
        YeKiUM2RC4DzxZlVQuGubUfLNFK.Gk2EdeLYnGxutyGry(headerHolderBuilder.instance)
        headerHolderBuilder.addAllHeader(headers)
        // Outer messages are rebuilt after inner ones so that each outer message holds the updated
        // inner one.
        sessionInfoHolderBuilder.setHeaderHolder(headerHolderBuilder.build())
        responseBuilder.setSessionInfoHolder(sessionInfoHolderBuilder.build())
        return responseBuilder.build()
    }

    companion object {
        private const val GW_ATTR_IS_SAME_SESSION = "same_session"
    }
}
