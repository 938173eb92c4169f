/*
 * Builds an ad-load request message from an opportunity id, two session ids, a request parameter
 * and optional mediation options. It wraps that request in an outer payload message and passes the
 * payload to the client. Both messages use protobuf-lite style builders: copyOnWrite comes before
 * each static setter on the builder's instance, and build() produces the finished message. The
 * result is whatever client.send returns for the given continuation.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;

import java.util.Collections;
import java.util.Map;

public final class AdRequestConverter {
    public final ClientInfo client;
    public final DeviceInfoProvider3 mediationInfoConverter;

    public AdRequestConverter(ClientInfo client, DeviceInfoProvider3 mediationInfoConverter) {
        this.client = client;
        this.mediationInfoConverter = mediationInfoConverter;
    }

    public final Object buildRequest(String opportunityId, SessionId firstSessionId, SessionId secondSessionId, RequestParameter parameter, MediationOptions mediationOptions, LoadAdCoroutine continuation) {
        RequestBuilder builder = quasavel.v1.GSU6LZfnwb.I8pqHqZ79QUwQRMTiwr087R6R4ZG();
        RequestDsl dsl = new RequestDsl(builder);
        // Each static setter is preceded by copyOnWrite, so the builder's instance is made the
        // builder's own before it is mutated.
        builder.copyOnWrite();
        quasavel.v1.GSU6LZfnwb.RibJOmfXZOv1zDUST1rH54YoLW((quasavel.v1.GSU6LZfnwb) builder.instance, secondSessionId);
        builder.copyOnWrite();
        quasavel.v1.GSU6LZfnwb.S8geHEk3dTpZhxzsqAhMN((quasavel.v1.GSU6LZfnwb) builder.instance, opportunityId);
        builder.copyOnWrite();
        quasavel.v1.GSU6LZfnwb.PPnNSF566joe4nbcJn81SGe9Fo0ZH((quasavel.v1.GSU6LZfnwb) builder.instance, firstSessionId);
        builder.copyOnWrite();
        quasavel.v1.GSU6LZfnwb.Gk2EdeLYnGxutyGry((quasavel.v1.GSU6LZfnwb) builder.instance, parameter);
        // Without mediation options the request carries only the four values above. The ad unit id
        // and the mediation info are each added only when non-null.
        if (mediationOptions != null) {
            String str = mediationOptions.mediationAdUnitId;
            if (str != null) {
                // The ad unit id goes through a property reference on the DSL wrapper, identified
                // by its name and getter signature, not through a static setter.
                PropertyReflector propertyReflector = new PropertyReflector(0, dsl, RequestDsl.class, "mediationAdUnitId", "getMediationAdUnitId()Ljava/lang/String;", 0);
                propertyReflector.set(str);
            }
            MediationInfo mediationInfo = mediationOptions.mediationInfo;
            if (mediationInfo != null) {
                quasavel.v1.WpDZwyBT1RVOgLI convertedInfo = this.mediationInfoConverter.convert(mediationInfo);
                builder.copyOnWrite();
                quasavel.v1.GSU6LZfnwb.oMaBpI1axRb3SyCDZ3uomJvQ((quasavel.v1.GSU6LZfnwb) builder.instance, convertedInfo);
            }
            Collections.unmodifiableMap(((quasavel.v1.GSU6LZfnwb) builder.instance).K4VOZr01LaxpKGbp());
            Map map = mediationOptions.extras;
            builder.copyOnWrite();
            quasavel.v1.GSU6LZfnwb.rXYOHmvG8jzNA((quasavel.v1.GSU6LZfnwb) builder.instance).putAll(map);
        }
        ProtoMessage builtRequest = builder.build();
        quasavel.v1.GSU6LZfnwb request = (quasavel.v1.GSU6LZfnwb) builtRequest;
        // The built request becomes the content of a second, outer message, and only that payload
        // is sent.
        PayloadBuilder payloadBuilder = quasavel.v1.mdA2nkZpyOtFdPDaqAZb.QRZJ83B0KGIzYI6dGBnmk30DoD();
        payloadBuilder.copyOnWrite();
        quasavel.v1.mdA2nkZpyOtFdPDaqAZb.K4VOZr01LaxpKGbp((quasavel.v1.mdA2nkZpyOtFdPDaqAZb) payloadBuilder.instance, request);
        ProtoMessage builtPayload = payloadBuilder.build();
        quasavel.v1.mdA2nkZpyOtFdPDaqAZb payload = (quasavel.v1.mdA2nkZpyOtFdPDaqAZb) builtPayload;
        return this.client.send(payload, continuation);
    }
}
