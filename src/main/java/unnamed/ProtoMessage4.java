/*
 * Answers dynamicMethod requests by the kind that MethodKinds.toKind returns. Kind 3 makes a new
 * empty instance, kind 2 returns schema info built over the shared default instance, and kind 4
 * returns a builder seeded with that default instance.
 */
package unnamed;

public final class ProtoMessage4 extends
        GeneratedMessageBase {

    // Field names are resolved reflectively through the schema info
    private int zza;

    private String zzb = "";

    private String zzc = "";

    @Override
    public final Object dynamicMethod(
            int method, GeneratedMessageBase arg0) {
        switch (MethodKinds.toKind(method)) {
            case 3:
                return new ProtoMessage4();
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                // Every other kind returns null, so callers must handle a null result.
                return null;
        }
    }

    private static final ProtoMessage4 DEFAULT_INSTANCE;

    static {
        // Assigned once during class initialization and then registered with GeneratedMessageBase
        // under ProtoMessage4.class.
        DEFAULT_INSTANCE = new ProtoMessage4();
        GeneratedMessageBase.registerDefaultInstance(
                ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
