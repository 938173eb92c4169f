package quasavel.v1;

import unnamed.DefaultMessageParser;
import unnamed.MessageOrBuilder2;
import unnamed.AdConfigBuilder;
import unnamed.BuilderParent;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.SessionId;
import unnamed.GeneratedMessageUtil;

public final class Envelope extends BuilderParent implements MessageOrBuilder2 {
	public static final int ERROR_FIELD_NUMBER = 3;
	private static final Envelope DEFAULT_INSTANCE;
	public static final int PAYLOAD_FIELD_NUMBER = 1;
	public static final int PAYLOAD_VERSION_FIELD_NUMBER = 2;
	private static volatile MessageParser PARSER;
	private int bitField0_;
	private ErrorDetails error_;
	private int payloadVersion_;
	private SessionId payload_ = SessionId.EMPTY;

	static {
		Envelope envelope = new Envelope();
		DEFAULT_INSTANCE = envelope;
		BuilderParent.registerDefaultInstance(Envelope.class, envelope);
	}

	public static Envelope getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final SessionId getPayload() {
		return payload_;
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
				Object[] fieldNames = {"bitField0_", "payload_", "payloadVersion_", "error_"};
				return BuilderParent.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\n\u0002\u0004\u0003\u1009\0", fieldNames);
			case 3:
				return new Envelope();
			case 4:
				return new AdConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (Envelope.class) {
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

	public final boolean hasPayload() {
		return !payload_.equals(SessionId.EMPTY);
	}

	public final int getPayloadVersion() {
		return payloadVersion_;
	}
}
