/*
 * XChaCha20-Poly1305 parameters defined only by their variant. Equality compares variant
 * references, the hash combines the class with the variant, and toString embeds the variant's
 * name.
 */
package unnamed;

import java.util.Objects;

public final class XChaChaParameters extends ParametersBase {
    public final XChaChaVariant variant;

    public XChaChaParameters(XChaChaVariant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires an id.
        return this.variant != XChaChaVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof XChaChaParameters) && ((XChaChaParameters) o).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(XChaChaParameters.class, this.variant);
    }

    @Override
    public final String toString() {
        String name = this.variant.name;
        return StringConcatenation.concat("XChaCha20Poly1305 Parameters (variant: ", name, ")", new StringBuilder(name.length() + 40));
    }
}
