/*
 * Writes a SessionData into an EncoderContext as twelve named fields, in the fixed order of the
 * descriptor constants below, using typed add calls for primitives.
 */
package unnamed;

import java.io.IOException;

/** Field encoder for {@link SessionData}. */
public final class SessionEncoder implements ObjectEncoder {

    /**
     * The encoder has no instance fields, so this one shared object serves every call.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    /**
     * Each descriptor is keyed by the name passed to of, and encode writes one field under each.
     */
    public static final FieldDescriptor GENERATOR = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");
    public static final FieldDescriptor APP_QUALITY_SESSION_ID = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor STARTED_AT = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP = FieldDescriptor.of("app");
    public static final FieldDescriptor USER = FieldDescriptor.of("user");
    public static final FieldDescriptor OS = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE = FieldDescriptor.of("generatorType");

    @Override
    public void encode(Object obj, Object obj1) throws IOException {
        // Both arguments are cast up front, so anything other than a SessionData paired with an
        // EncoderContext fails with ClassCastException before any field is written.
        final RequestProvider _obj = (RequestProvider) obj;
        final EncoderContext context = (EncoderContext) obj1;
        final SessionData sessionData = (SessionData) _obj;

        context.add(GENERATOR, sessionData.generator);
        // The identifier is written as bytes encoded in ReportEncoding.CHARSET, not as a string; a
        // null identifier throws here.
        context.add(IDENTIFIER, sessionData.identifier.getBytes(ReportEncoding.CHARSET));
        context.add(APP_QUALITY_SESSION_ID, sessionData.appQualitySessionId);
        // startedAt is a long, crashed a boolean and generatorType an int, so they go through
        // addLong, addBoolean and addInt.
        context.addLong(STARTED_AT, sessionData.startedAt);
        context.add(ENDED_AT, sessionData.endedAt);
        context.addBoolean(CRASHED, sessionData.crashed);
        context.add(APP, sessionData.app);
        context.add(USER, sessionData.user);
        context.add(OS, sessionData.os);
        context.add(DEVICE, sessionData.device);
        context.add(EVENTS, sessionData.events);
        context.addInt(GENERATOR_TYPE, sessionData.generatorType);
    }
}
