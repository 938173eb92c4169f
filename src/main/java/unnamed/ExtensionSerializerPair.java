/*
 * Immutable value pair of a default value and an extension registry, with equality, hashing and a
 * text form built from both fields. The registry must be non-null; the default value is not
 * checked here but is dereferenced by equals, hashCode and toString.
 */
package unnamed;

public final class ExtensionSerializerPair {
    public final DefaultValueHolder defaultValue;
    public final ExtensionRegistry extensionRegistry;

    public ExtensionSerializerPair(DefaultValueHolder defaultValueHolder, ExtensionRegistry extensionRegistry) {
        this.defaultValue = defaultValueHolder;
        if (extensionRegistry == null) {
            Preconditions3.reportError("Null extensionRegistryLite");
            // Throws NullPointerException after the message is reported.
            throw null;
        }
        this.extensionRegistry = extensionRegistry;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ExtensionSerializerPair) {
            ExtensionSerializerPair extensionSerializerPair = (ExtensionSerializerPair) object;
            if (this.defaultValue.equals(extensionSerializerPair.defaultValue) && this.extensionRegistry.equals(extensionSerializerPair.extensionRegistry)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both field hashes feed in, so pairs that are equal under equals get equal hashes.
        return (1000003 * (this.defaultValue.hashCode() ^ 1000003)) ^ this.extensionRegistry.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.defaultValue.toString();
        String valueOf2 = this.extensionRegistry.toString();
        // 53 is the length of the two labels, 29 plus 24, and the trailing 1 is for the closing
        // brace, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 53 + valueOf2.length() + 1);
        sb.append("ProtoSerializer{defaultValue=");
        sb.append(valueOf);
        sb.append(", extensionRegistryLite=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
