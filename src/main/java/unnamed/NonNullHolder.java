/*
 * Holds one AdapterConfig, refusing null at construction with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class NonNullHolder {
    public final AdapterConfig config;

    public NonNullHolder(AdapterConfig adapterConfig) {
        Objects.requireNonNull(adapterConfig);
        this.config = adapterConfig;
    }
}
