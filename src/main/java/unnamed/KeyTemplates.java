/*
 * Builds static constants once, at class load. Two template entries pair HmacKey with a chunked
 * and a plain MAC primitive through their factories. A key type descriptor is created for the Tink
 * HmacKey type URL, alongside default format and primitive settings and a version of 2.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final KeyTemplateInfo publicKeyEntry;
    public static final KeyTemplateInfo privateKeyEntry;
    public static final KeyTypeInfo hmacKeyType;
    public static final KeyFormat keyFormat;
    public static final KeyPrimitive keyPrimitive;
    public static final int keyVersion;

    static {
        ChunkedMacFactory chunkedMacFactory = ChunkedMacFactory.INSTANCE;
        publicKeyEntry = new KeyTemplateInfo(HmacKey.class, ChunkedMacPrimitive.class, chunkedMacFactory);
        MacFactory macFactory = MacFactory.INSTANCE;
        privateKeyEntry = new KeyTemplateInfo(HmacKey.class, MacPrimitive.class, macFactory);
        int i = HmacKeyProto.zza;
        GeneratedMessage.ensureRegistered(HmacKeyProto.class);
        hmacKeyType = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.HmacKey", 3, MacPrimitive.class);
        keyFormat = KeyFormat.DEFAULT;
        keyPrimitive = KeyPrimitive.DEFAULT;
        keyVersion = 2;
    }
}
