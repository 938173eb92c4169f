package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.AdConfigBuilder;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageUtil;

public final class ConnectionInfo extends BuilderParent implements MessageOrBuilder2 {
	public static final int NETWORK_DOWNLINK_FIELD_NUMBER = 1;
	public static final int NETWORK_EFFECTIVE_TYPE_FIELD_NUMBER = 2;
	public static final int NETWORK_RTT_FIELD_NUMBER = 3;
	public static final int NETWORK_SAVE_DATA_FIELD_NUMBER = 4;
	private static volatile MessageParser PARSER;
	public static final int PREFERS_COLOR_SCHEME_FIELD_NUMBER = 5;
	public static final int PREFERS_REDUCED_MOTION_FIELD_NUMBER = 6;
	private static final ConnectionInfo DEFAULT_INSTANCE;
	private int bitField0_;
	private double networkDownlink_;
	private String networkEffectiveType_ = "";
	private int networkRtt_;
	private boolean networkSaveData_;
	private String prefersColorScheme_ = "";
	private boolean prefersReducedMotion_;

	static {
		ConnectionInfo connectionInfo = new ConnectionInfo();
		DEFAULT_INSTANCE = connectionInfo;
		BuilderParent.registerDefaultInstance(ConnectionInfo.class, connectionInfo);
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
				Object[] fieldNames = {"bitField0_", "networkDownlink_", "networkEffectiveType_", "networkRtt_", "networkSaveData_", "prefersColorScheme_", "prefersReducedMotion_"};
				return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1000\0\u0002\u1208\u0001\u0003\u100b\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1007\u0005", fieldNames);
			case 3:
				return new ConnectionInfo();
			case 4:
				return new AdConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ConnectionInfo.class) {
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
}
