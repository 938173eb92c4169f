/*
 * Lazily builds a serializer holder. invoke calls the owner's primary function with kClass, casts
 * the result to KSerializer and wraps it in a new SerializerHolder on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SerializerInitializer implements Function0 {
    public final MultiRoleHolder3 owner;
    public final KClass kClass;

    public SerializerInitializer(MultiRoleHolder3 owner, KClass kClass) {
        this.owner = owner;
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SerializerHolder((KSerializer) ((Function1) owner.primary).invoke(kClass));
    }
}
