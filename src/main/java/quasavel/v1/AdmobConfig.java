package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.AdConfigBuilder;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class AdmobConfig extends BuilderParent implements MessageOrBuilder2 {
	public static final int ADMOB_FIELD_NUMBER = 1;
	private static final AdmobConfig DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	private AdConfig2 admob_;
	private int bitField0_;

	static {
		AdmobConfig admobConfig = new AdmobConfig();
		DEFAULT_INSTANCE = admobConfig;
		BuilderParent.registerDefaultInstance(AdmobConfig.class, admobConfig);
	}

	public static AdmobConfig getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Field names in the order the encoded layout string refers to them
				Object[] fieldNames = {"bitField0_", "admob_"};
				return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", fieldNames);
			case 3:
				return new AdmobConfig();
			case 4:
				return new AdConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (AdmobConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultMessageParser();
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				GeneratedMessageUtil.throwUnsupportedOperation();
				return null;
		}
	}

	public final AdConfig2 getAdmob() {
		AdConfig2 admob;
		admob = this.admob_;
		return admob == null ? AdConfig2.getDefaultInstance() : admob;
	}
}
