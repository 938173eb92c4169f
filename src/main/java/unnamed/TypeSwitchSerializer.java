/*
 * Bundles several unrelated callbacks in one class: parsing Tink proto-serialized keys and HMAC
 * parameters, serializing Ed25519 public keys, creating Mac instances, releasing overlay clients,
 * and reading measurement flag values or creating a background handler. The only state is the
 * final kind, and only create, release and getConfiguredValue switch on it. The other methods
 * behave the same for every instance. Each parser checks the type URL, parses the proto bytes,
 * rejects any version other than 0, and maps the output prefix type before building its result.
 * The view and web-view listener callbacks do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.zzr;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Mac;

import org.json.JSONObject;

public final class TypeSwitchSerializer implements KeyParser, EngineFactory, ViewEventListener, ParametersParser, PrimitiveFactory2, EncryptionPrimitive, EventSink, ViewStateListener, ViewAttachListener, WebViewEventListener {
    /**
     * Shared instances for the listed kinds; there is no constant for kinds 6, 7, 12 or 13,
     * although release has a case for 13.
     */
    public static final TypeSwitchSerializer KIND_0 = new TypeSwitchSerializer(0);
    public static final TypeSwitchSerializer KIND_1 = new TypeSwitchSerializer(1);
    public static final TypeSwitchSerializer KIND_2 = new TypeSwitchSerializer(2);
    public static final TypeSwitchSerializer KIND_3 = new TypeSwitchSerializer(3);
    public static final TypeSwitchSerializer KIND_4 = new TypeSwitchSerializer(4);
    public static final TypeSwitchSerializer KIND_5 = new TypeSwitchSerializer(5);
    public static final TypeSwitchSerializer KIND_8 = new TypeSwitchSerializer(8);
    public static final TypeSwitchSerializer KIND_9 = new TypeSwitchSerializer(9);
    public static final TypeSwitchSerializer KIND_10 = new TypeSwitchSerializer(10);
    public static final TypeSwitchSerializer KIND_11 = new TypeSwitchSerializer(11);
    public final int kind;

    public TypeSwitchSerializer(int i) {
        this.kind = i;
    }

    @Override
    public CryptoKey create(CacheStorage cacheStorage) throws GeneralSecurityException {
        int i = this.kind;
        AeadKey key = null;
        switch (i) {
            case 8: {
                ParserHandle keyParser = KmsEnvelopeSerializer.KEY_PARSER;
                if (((String) cacheStorage.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        // lets the checked parse exception be caught below
                        if (false) {
                            throw (InvalidProtoException) null;
                        }
                        ByteString2 value = (ByteString2) cacheStorage.value;
                        ExtensionRegistry registry = ExtensionRegistry.DEFAULT;
                        int runtimeState = ProtoRuntime.STATE;
                        // Parses the stored bytes with the empty extension registry.
                        KmsEnvelopeKeyProto keyProto = KmsEnvelopeKeyProto.parseFrom(value, ExtensionRegistry.EMPTY);
                        if (keyProto.getVersion() != 0) {
                            String description = String.valueOf(keyProto);
                            // Capacity is the description length plus 58, so a 40-character
                            // description gives 98; the builder still grows if that is too small.
                            int capacity = description.length() + 58;
                            String message = new StringBuilder(capacity)
                                    .append("KmsEnvelopeAeadKeys are only accepted with version 0, got ").append(description)
                                    .toString();
                            throw new GeneralSecurityException(message);
                        }
                        KmsEnvelopeKeyFormat keyFormat = keyProto.getParams();
                        OutputPrefix prefix = (OutputPrefix) cacheStorage.outputPrefixType;
                        // Only RAW and TINK prefixes are accepted, and accepted ends up equal to
                        // prefix. Any other prefix throws with its label in the message.
                        OutputPrefix accepted = OutputPrefix.RAW;
                        if (prefix != accepted) {
                            accepted = OutputPrefix.TINK;
                            if (prefix != accepted) {
                                String message = "Unable to parse OutputPrefixType: ".concat(prefix.label);
                                throw new GeneralSecurityException(message);
                            }
                        }
                        // Parameters built from the key's format and the accepted prefix go to the
                        // factory together with the stored id requirement, unchanged.
                        key = KmsEnvelopeKeyFactory.create(KmsEnvelopeSerializer.buildParameters(keyFormat,
                                accepted), (Integer) cacheStorage.idRequirement);
                    } catch (InvalidProtoException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                } else {
                    ErrorReporter.report("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return key;
            }
            default: {
                ParserHandle keyParser = ChaChaSerializer.KEY_PARSER;
                if (((String) cacheStorage.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        // lets the checked parse exception be caught below
                        if (false) {
                            throw (InvalidProtoException) null;
                        }
                        ByteString2 value = (ByteString2) cacheStorage.value;
                        ExtensionRegistry registry = ExtensionRegistry.DEFAULT;
                        int runtimeState = ProtoRuntime.STATE;
                        ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom(value, ExtensionRegistry.EMPTY);
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Here the prefix-to-variant mapping is left to ChaChaSerializer.toVariant
                        // instead of the inline RAW/TINK check of the KMS path.
                        AdContext3 variant = ChaChaSerializer.toVariant((OutputPrefix) cacheStorage.outputPrefixType);
                        // Copies the raw key bytes into SecretBytes and wraps them in a
                        // CompletionCallback with fixed number 11 for the factory.
                        SecretBytes keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray());
                        key = ChaChaKeyFactory.create(variant, new CompletionCallback(11, keyBytes),
                                (Integer) cacheStorage.idRequirement);
                    } catch (InvalidProtoException e) {
                        // The parse failure goes to Preconditions3.reportFailure without its
                        // cause; if that call returns, key stays null and null is returned.
                        Preconditions3.reportFailure("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    ErrorReporter.report("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return key;
            }
        }
    }

    @Override
    public Object createMac(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets Mac pick the first installed provider that supports the algorithm;
        // otherwise only the given provider is used. Either call throws NoSuchAlgorithmException
        // when the algorithm is unsupported.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    @Override
    public KeyParameters encrypt(PlainData plainData) throws GeneralSecurityException {
        EnumTypeConverter enumTypeConverter = HmacProtoSerializer.HASH_TYPE_CONVERTER;
        String str = (String) plainData.typeUrl;
        if (str.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            HmacKeyFormatProto format;
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (InvalidProtoException) null;
                }
                ByteString2 value = (ByteString2) plainData.value;
                ExtensionRegistry registry = ExtensionRegistry.DEFAULT;
                int runtimeState = ProtoRuntime.STATE;
                format = HmacKeyFormatProto.parseFrom(value, ExtensionRegistry.EMPTY);
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
            }
            // Rejects any version but 0. The capacity covers the fixed message plus the version's
            // decimal digits, so version 3 gives 1 + 47 = 48.
            if (format.getVersion() != 0) {
                int version = format.getVersion();
                int capacity = String.valueOf(version).length() + 47;
                String message = StringFormatter.concatInt(version,
                        "Parsing HmacParameters failed: unknown Version ", new StringBuilder(capacity));
                throw new GeneralSecurityException(message);
            }
            ParameterBuilder builder = new ParameterBuilder(17);
            builder.setKeySize(format.getKeySize());
            builder.setTagSize(format.getParams().getTagSize());
            builder.hashType = (HmacHashType) HmacProtoSerializer.HASH_TYPE_CONVERTER.fromProtoEnum(format.getParams()
                    .getHash());
            builder.variant = HmacProtoSerializer.toVariant((OutputPrefix) plainData.outputPrefixType);
            return builder.build();
        }
        ErrorReporter.report("Wrong type URL in call to HmacProtoSerialization.parseParameters: ".concat(String.valueOf(str)));
        return null;
    }

    /**
     * Like the view and web-view callbacks below, this ignores its arguments and does nothing for
     * every kind.
     */
    @Override
    public void logEvent(String str, String str2) {
    }

    @Override
    public void onViewDetached(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void onViewVisible(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void onViewClicked(JSONObject jSONObject, View view, ViewTraversal viewTraversal, Object obj) {
    }

    @Override
    public void onViewAttached(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void onViewRemoved(JSONObject jSONObject, View view, Object obj) {
    }

    @Override
    public void onViewEvent(JSONObject views, View adView, ViewTrackingData clickData, Object tag) {
    }

    @Override
    public void onWebViewAttached(JSONObject jSONObject, WebView webView, Object obj) {
    }

    @Override
    public void onWebViewEvent(JSONObject jSONObject, WebView webView, ViewTrackingData data, Object obj) {
    }

    @Override
    public CacheStorage serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Only an Ed25519KeyHolder is accepted; any other CryptoKey makes the cast throw
        // ClassCastException. The record is typed as an asymmetric public key, with its prefix
        // derived from the parameter variant and the id requirement copied over.
        Ed25519KeyHolder publicKey = (Ed25519KeyHolder) key;
        return CacheStorage.of("type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
                Ed25519Serializer.toPublicKeyProto(publicKey).toByteString(),
                KeyMaterialKind.ASYMMETRIC_PUBLIC,
                Ed25519Serializer.toOutputPrefix(publicKey.parameters.variant),
                publicKey.idRequirement);
    }

    @Override
    public void release(Object obj) {
        // Kind 0 calls zzdW on the overlay object and kind 1 disconnects an OverlayClient. Kind 13
        // and every other kind only cast obj to ReleasableTarget and release nothing; a non-null
        // object of another type makes that cast throw.
        switch (this.kind) {
            case 0:
                ((zzr) obj).zzdW();
                return;
            case 1:
                ((OverlayClient) obj).disconnect();
                return;
            case 13: {
                ReleasableTarget target = (ReleasableTarget) obj;
                return;
            }
            default: {
                ReleasableTarget target = (ReleasableTarget) obj;
                return;
            }
        }
    }

    @Override
    public Object getConfiguredValue() {
        // Kinds 2 to 5 each read one measurement flag, passing a number, a default and the flag
        // name to the factory. Every other kind starts a new HandlerThread on each call.
        switch (this.kind) {
            case 2: {
                List list = MeasurementFlags.ALL_FLAGS;
                MeasurementConfig.SUPPLIER.get();
                return (Long) FlagFactory.INSTANCE.longFlag(68, 43200000L,
                        "measurement.upload.backoff_period").get();
            }
            case 3: {
                List list = MeasurementFlags.ALL_FLAGS;
                MeasurementConfig.SUPPLIER.get();
                // The default is 5000 milliseconds, which is 5 seconds.
                return (Long) FlagFactory.INSTANCE.longFlag(35, 5000L,
                        "measurement.service_client.idle_disconnect_millis").get();
            }
            case 4: {
                List list = MeasurementFlags.ALL_FLAGS;
                MeasurementConfig.SUPPLIER.get();
                return (Long) FlagFactory.INSTANCE.longFlag(67, 7200000L,
                        "measurement.redaction.app_instance_id.ttl").get();
            }
            case 5: {
                List list = MeasurementFlags.ALL_FLAGS;
                MeasurementConfig.SUPPLIER.get();
                // The Long flag value is narrowed to int, so a value above Integer.MAX_VALUE would
                // wrap; the default 65536 fits.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(71, 65536L,
                        "measurement.upload.max_bundle_size").get()).longValue();
            }
            default: {
                // Each call starts a new thread with priority 10 and returns a Handler on its
                // looper. The thread keeps running until its looper is quit, so the caller owns it
                // through the Handler.
                HandlerThread thread = new HandlerThread("OverlayDisplayService", 10);
                thread.start();
                return new Handler(thread.getLooper());
            }
        }
    }
}
