/*
 * Assembles one hF1JxYSfb2Za0C8SQzeyRvj request message through a fixed sequence of builder steps
 * inside a single suspend call. It first sets either the stored id or, when that id is empty, a
 * session token from the event logger. It then adds the session event and two converted timestamps
 * from InitTimings. Developer consent options come either from the static UnityAds getters or from
 * free-form metadata, and are wrapped in an SEk1B9uW2BQ9QApAX6 message. Adapter registry data is
 * added last, and then the message is built.
 */
package unnamed

import com.unity3d.ads.UnityAds
import quasavel.v1.SEk1B9uW2BQ9QApAX6
import quasavel.v1.VKXEtxDma0gMjcyU
import quasavel.v1.hF1JxYSfb2Za0C8SQzeyRvj
import org.json.JSONObject
import java.util.Collections

/**
 * Builds the gateway request message from the stored id (or a fetched session token),
 * the session event, the recorded timestamps, the developer consent options and the
 * adapter registry data.
 */
class SessionEventHandler(
    val appContext: AppContext,
    val applicationContext: ApplicationContext,
    val adapterRegistry: AdapterRegistry,
    val eventLogger: EventLogger,
    val consentHolder: ConsentHolder,
) {
    /**
     * Each field is written by calling copyOnWrite and then a static setter on the builder's
     * instance, and the message is built once at the end.
     */
    suspend fun buildSessionEvent(
    ): hF1JxYSfb2Za0C8SQzeyRvj {
        val initBuilder = hF1JxYSfb2Za0C8SQzeyRvj.M6KqsINAsr9AoI()
        val dslObject = MessageDsl(initBuilder)
        // applicationContext is cast to AdQualityRepository, so a context of any other type fails
        // here with ClassCastException.
        val abId = (applicationContext as AdQualityRepository).getStoredId()
        // The id and the session token go to different setters, and exactly one of the two is set
        // on each call.
        if (!abId.isEmpty()) {
            initBuilder.copyOnWrite()
            hF1JxYSfb2Za0C8SQzeyRvj.RibJOmfXZOv1zDUST1rH54YoLW(
                initBuilder.instance as hF1JxYSfb2Za0C8SQzeyRvj,
                abId
            )
        } else {
            // A session token is only fetched when no stored id is available.
            val sessionToken = eventLogger.fetchSessionToken()
            val tokenBuilder = dslObject.builder as RequestBuilder
            tokenBuilder.copyOnWrite()
            hF1JxYSfb2Za0C8SQzeyRvj.PPnNSF566joe4nbcJn81SGe9Fo0ZH(
                tokenBuilder.instance as hF1JxYSfb2Za0C8SQzeyRvj,
                sessionToken
            )
        }

        val sessionEvent = appContext.getSessionEvent()
        val builder = dslObject.builder as RequestBuilder
        builder.copyOnWrite()
        hF1JxYSfb2Za0C8SQzeyRvj.Gk2EdeLYnGxutyGry(builder.instance as hF1JxYSfb2Za0C8SQzeyRvj, sessionEvent)

        // Both timestamps are read from InitTimings when the request is built, so they hold
        // whatever values were recorded before this call.
        val configTime = TimestampConverter.convert(InitTimings.configTime)
        builder.copyOnWrite()
        hF1JxYSfb2Za0C8SQzeyRvj.S8geHEk3dTpZhxzsqAhMN(builder.instance as hF1JxYSfb2Za0C8SQzeyRvj, configTime)

        val eventTime = TimestampConverter.convert(InitTimings.eventTime)
        builder.copyOnWrite()
        hF1JxYSfb2Za0C8SQzeyRvj.oMaBpI1axRb3SyCDZ3uomJvQ(builder.instance as hF1JxYSfb2Za0C8SQzeyRvj, eventTime)

        // Developer consent options
        val consent = consentHolder.consent
        // A fresh consent builder is created on each call, so options never carry over from an
        // earlier request.
        val consentBuilder = SEk1B9uW2BQ9QApAX6.wkvf4uNdR3XuX810IN7()
        // Reads the builder's current options list; the result is not used.
        Collections.unmodifiableList((consentBuilder.instance as SEk1B9uW2BQ9QApAX6).Gk2EdeLYnGxutyGry())
        // Collects the options that are later written to the consent builder in a single call.
        val targetList = ArrayList<VKXEtxDma0gMjcyU>()

        // When consentSettings is present, the UnityAds values decide the options and the metadata
        // is ignored; otherwise only the metadata is used.
        if ((consent.repository as AdQualityRepository).consentSettings != null) {
            // Each of the three UnityAds values adds an option only when it is non-null, so the
            // list holds zero to three entries, in the order non-behavioral, user consent,
            // opt-out.
            if (UnityAds.getNonBehavioral() != null) {
                val optionBuilder = VKXEtxDma0gMjcyU.oMaBpI1axRb3SyCDZ3uomJvQ()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_NON_BEHAVIORAL)
                optionBuilder.setValue(DeveloperConsentSource.choiceOf(UnityAds.getNonBehavioral()))
                targetList.add(optionBuilder.build() as VKXEtxDma0gMjcyU)
            }

            if (UnityAds.getUserConsent() != null) {
                val optionBuilder = VKXEtxDma0gMjcyU.oMaBpI1axRb3SyCDZ3uomJvQ()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_USER_CONSENT)
                optionBuilder.setValue(DeveloperConsentSource.choiceOf(UnityAds.getUserConsent()))
                targetList.add(optionBuilder.build() as VKXEtxDma0gMjcyU)
            }

            if (UnityAds.getUserOptOut() != null) {
                val optionBuilder = VKXEtxDma0gMjcyU.oMaBpI1axRb3SyCDZ3uomJvQ()
                optionBuilder.setType(DeveloperConsentType.DEVELOPER_CONSENT_TYPE_SET_USER_OPT_OUT)
                optionBuilder.setValue(DeveloperConsentSource.choiceOf(UnityAds.getUserOptOut()))
                targetList.add(optionBuilder.build() as VKXEtxDma0gMjcyU)
            }
        } else {
            // When metadata is missing, an empty JSONObject is used, so the loop adds nothing and
            // an empty options list is sent.
            val freeform = if (consent.metaData.getData() != null) {
                DataMapper(12, consent.metaData.getData())
                    .toJson(
                        consent.source.current()
                    )
            } else {
                JSONObject()
            }

            val iterator = freeform.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Only Boolean values and the strings "true" or "false" in any case become custom
                // options; other types and strings such as "yes" are skipped. Example: {"a":
                // "TRUE", "b": 1} yields one option, a = true.
                when (val value = freeform.get(key)) {
                    is Boolean -> DeveloperConsentSource.customOption(key, value)

                    is String -> {
                        // Convert String "true"/"false" to bool
                        if (value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true)) {
                            DeveloperConsentSource.customOption(
                                key,
                                java.lang.Boolean.parseBoolean(value)
                            )
                        } else null
                    }

                    else -> null
                }?.run { targetList.add(this) }
            }
        }

        // The collected list, which may be empty, is written to the consent message before that
        // message is built and attached to the request.
        consentBuilder.copyOnWrite()
        SEk1B9uW2BQ9QApAX6.RibJOmfXZOv1zDUST1rH54YoLW(
            consentBuilder.instance as SEk1B9uW2BQ9QApAX6,
            targetList
        )
        val developerConsent = consentBuilder.build() as SEk1B9uW2BQ9QApAX6
        builder.copyOnWrite()
        hF1JxYSfb2Za0C8SQzeyRvj.rXYOHmvG8jzNA(builder.instance as hF1JxYSfb2Za0C8SQzeyRvj, developerConsent)

        // Adapter registry data is converted and set as the last field before the build.
        val adapterInfo = adapterRegistry.toProto()
        builder.copyOnWrite()
        hF1JxYSfb2Za0C8SQzeyRvj.wkvf4uNdR3XuX810IN7(builder.instance as hF1JxYSfb2Za0C8SQzeyRvj, adapterInfo)

        // Builds the finished request from dslObject.builder, which received every field set after
        // the id step.
        return (dslObject.builder as RequestBuilder).build() as hF1JxYSfb2Za0C8SQzeyRvj
    }
}
