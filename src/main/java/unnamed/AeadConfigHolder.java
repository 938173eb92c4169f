/*
 * Holds fixed key-type settings as static constants: a template pairing the AES-CTR and AEAD key
 * proto classes, a type-URL descriptor, default format and primitive values, and a version number.
 */
package unnamed;

public abstract class AeadConfigHolder {
    public static final KeyTemplateInfo aesCtrHmacTemplate =
            new KeyTemplateInfo(AesCtrKeyProto.class, AeadKeyProto.class, OutputPrefix.DEFAULT);

    static {
        int i = ProtoMessage2.FIELD_NUMBER;
        // Static initializers run in textual order, so this block runs after aesCtrHmacTemplate is
        // built but before keyTypeInfo and the later constants are assigned.
        DOYy76kg2UKoarVXxo.ensureInitialized(ProtoMessage2.class);
    }

    public static final KeyTypeInfo keyTypeInfo = new KeyTypeInfo(
            "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
            3,
            AeadKeyProto.class
    );

    public static final KeyFormat keyFormat = KeyFormat.DEFAULT;
    public static final KeyPrimitive keyPrimitive = KeyPrimitive.DEFAULT;
    public static final int VERSION = 2;
}
