/*
 * Keeps a registry of key managers, templates, serializers and parsers behind an AtomicReference,
 * as a snapshot that is replaced on each change. Each synchronized register method builds a
 * ResultHandler from the current RegistryState and adds its entry. It then publishes a new
 * RegistryState, so readers of the reference see either the old snapshot or the new one. The
 * shared INSTANCE comes with one key manager and one template already registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetRegistry {
    /**
     * Holds the current RegistryState; it is replaced only inside the synchronized register
     * methods.
     */
    public final AtomicReference registryRef;

    public static final KeysetRegistry INSTANCE;

    static {
        KeysetRegistry keysetRegistry;
        try {
            keysetRegistry = new KeysetRegistry();
            keysetRegistry.registerKeyManager(new KeyManagerBinding(KeyClass.class, KeyEncoder.INSTANCE));
            keysetRegistry.registerTemplate(new TemplateBinding(TemplateClass.class, TemplateEncoder.INSTANCE));
        } catch (Exception e) {
            Logger4.report(e);
            keysetRegistry = null;
        }
        INSTANCE = keysetRegistry;
    }

    public KeysetRegistry() {
        this.registryRef = new AtomicReference(new RegistryState(new ResultHandler(19)));
    }

    public final synchronized void registerKeyManager(KeyManagerBinding keyManagerBinding) throws GeneralSecurityException {
        ResultHandler resultHandler = new ResultHandler((RegistryState) this.registryRef.get());
        resultHandler.addKeyManager(keyManagerBinding);
        this.registryRef.set(new RegistryState(resultHandler));
    }

    public final synchronized void registerTemplate(TemplateBinding templateBinding) throws GeneralSecurityException {
        ResultHandler resultHandler = new ResultHandler((RegistryState) this.registryRef.get());
        resultHandler.addTemplate(templateBinding);
        this.registryRef.set(new RegistryState(resultHandler));
    }

    public final synchronized void registerSerializer(SerializerEntry serializerEntry) throws GeneralSecurityException {
        ResultHandler resultHandler = new ResultHandler((RegistryState) this.registryRef.get());
        HashMap map = (HashMap) resultHandler.serializerMap;
        String str = serializerEntry.key;
        if (map.containsKey(str)) {
            SerializerEntry existingEntry = (SerializerEntry) map.get(str);
            // Equality is checked both ways, so registering the same entry twice does nothing,
            // while a different entry under an existing key throws. The throw comes before set, so
            // the published state is not replaced.
            if (!existingEntry.equals(serializerEntry) || !serializerEntry.equals(existingEntry)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(str));
            }
        } else {
            map.put(str, serializerEntry);
        }
        // The state is published again even when a duplicate was ignored.
        this.registryRef.set(new RegistryState(resultHandler));
    }

    public final synchronized void registerParser(ParserEntry parserEntry) throws GeneralSecurityException {
        ResultHandler resultHandler = new ResultHandler((RegistryState) this.registryRef.get());
        HashMap map = (HashMap) resultHandler.parserMap;
        String str = parserEntry.key;
        if (map.containsKey(str)) {
            ParserEntry existingEntry = (ParserEntry) map.get(str);
            if (!existingEntry.equals(parserEntry) || !parserEntry.equals(existingEntry)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(str));
            }
        } else {
            map.put(str, parserEntry);
        }
        this.registryRef.set(new RegistryState(resultHandler));
    }
}
