/*
 * Protobuf-lite style message with one int and three long fields and a default instance registered
 * with the base class. dynamicMethod answers the base class's requests by method kind.
 */
package unnamed;

public final class ProtoMessage9 extends ProtoMessageBase {
    private static final ProtoMessage9 DEFAULT_INSTANCE = new ProtoMessage9();
    // Field names are resolved reflectively through the message info table.
    private int zza;
    private long zzb;
    private long zzc;
    private long zzd;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase arg) {
        int kind = CoreUtils.methodKind(method);
        // Kind 2 returns the message info built from the field list, kind 3 a new empty message,
        // kind 4 a builder seeded with the default instance, and any other kind null.
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                }
                return new ConfigBuilder2(ProtoMessage9.DEFAULT_INSTANCE);
            }
            return new ProtoMessage9();
        }
        Object[] fields = {"", "", "", ""};
        ProtoMessage9 defaultInstance = ProtoMessage9.DEFAULT_INSTANCE;
        return new MessageInfoData(defaultInstance,
                "", fields);
    }
}
