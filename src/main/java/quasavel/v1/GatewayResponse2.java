package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.BuilderParent;
import unnamed.GatewayResponse2Builder;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class GatewayResponse2 extends BuilderParent implements MessageOrBuilder2 {
    public static final int AD_DATA_REFRESH_RESPONSE_FIELD_NUMBER = 4;
    public static final int AD_PLAYER_CONFIG_RESPONSE_FIELD_NUMBER = 3;
    public static final int AD_RESPONSE_FIELD_NUMBER = 2;
    public static final int AD_VIEWER_RESPONSE_FIELD_NUMBER = 8;
    public static final int AUDIENCE_MANAGEMENT_RESPONSE_FIELD_NUMBER = 6;
    public static final int INITIALIZATION_RESPONSE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int PRIVACY_UPDATE_RESPONSE_FIELD_NUMBER = 5;
    public static final int REWARDED_OFFERS_RESPONSE_FIELD_NUMBER = 7;
    private static final GatewayResponse2 DEFAULT_INSTANCE;
    private Object value_;
    private int valueCase_ = 0;

    static {
        GatewayResponse2 instance = new GatewayResponse2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(GatewayResponse2.class, instance);
    }

    public static GatewayResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final AdPlayerConfigResponse getAdPlayerConfigResponse() {
        return this.valueCase_ == 3 ? (AdPlayerConfigResponse) this.value_ : AdPlayerConfigResponse.getDefaultInstance();
    }

    public final boolean hasInitializationResponse() {
        return this.valueCase_ == 1;
    }

    public final PrivacyUpdateResponse getPrivacyUpdateResponse() {
        return this.valueCase_ == 5 ? (PrivacyUpdateResponse) this.value_ : PrivacyUpdateResponse.getDefaultInstance();
    }

    public final AdDataRefreshResponse getAdDataRefreshResponse() {
        return this.valueCase_ == 4 ? (AdDataRefreshResponse) this.value_ : AdDataRefreshResponse.getDefaultInstance();
    }

    public final InitPayload getInitializationResponse() {
        return this.valueCase_ == 1 ? (InitPayload) this.value_ : InitPayload.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        MessageParser parser;
        dispatch: {
            switch (method.ordinal()) {
                case 0:
                    result = (byte) 1;
                    break;
                case 1:
                    result = null;
                    break;
                case 2:
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", new Object[]{"value_", "valueCase_", InitPayload.class, AdResponse.class, AdPlayerConfigResponse.class, AdDataRefreshResponse.class, PrivacyUpdateResponse.class, AudienceManagementResponse.class, RewardedOffersResponse.class, Envelope.class});
                    break;
                case 3:
                    result = new quasavel.v1.GatewayResponse2();
                    break;
                case 4:
                    result = new GatewayResponse2Builder(DEFAULT_INSTANCE);
                    break;
                case 5:
                    result = DEFAULT_INSTANCE;
                    break;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // double-checked lazy creation of the shared parser
                        synchronized (quasavel.v1.GatewayResponse2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultMessageParser();
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                default:
                    break dispatch;
            }

            return result;
        }

        GeneratedMessageUtil.onUnknownMethod();
        return null;
    }

    public final Envelope getAdViewerResponse() {
        return this.valueCase_ == 8 ? (Envelope) this.value_ : Envelope.getDefaultInstance();
    }

    public final AdResponse getAdResponse() {
        return this.valueCase_ == 2 ? (AdResponse) this.value_ : AdResponse.getDefaultInstance();
    }
}
