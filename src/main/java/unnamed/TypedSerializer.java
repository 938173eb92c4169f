/*
 * Serializer contract that must list its child serializers and by default reports a shared set of
 * type-parameter serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TypedSerializer extends KSerializer {
    default KSerializer[] typeParametersSerializers() {
        return StringUtil.defaultSerializers;
    }

    KSerializer[] childSerializers();
}
