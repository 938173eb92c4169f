/*
 * Hands out the shared serializer kept in SerializerHolder.SERIALIZER.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return SerializerHolder.SERIALIZER;
    }
}
