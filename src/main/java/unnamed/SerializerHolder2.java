/*
 * Returns the shared KSerializer stored in SerializerProvider2's static serializer field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder2 {
    @NotNull
    public final KSerializer serializer() {
        return SerializerProvider2.serializer;
    }
}
