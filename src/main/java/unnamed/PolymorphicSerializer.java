/*
 * Serializer for a polymorphic base class: the constructor rejects a null class, starts with no
 * annotations, and wraps descriptor creation in a lazy value built from DispatchTask 25 in
 * publication mode. getDescriptor unwraps that lazy value on each call, and toString names the
 * base class.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicSerializer extends AbstractSerializer {
    public final List annotations;
    public PolymorphicSerializer(KClass baseClass) {

        baseClass.getClass();
        this.baseClass = baseClass;
        this.annotations = CollectionsKt.emptyList();
        this.lazy=LazyFactory.lazy(LazyMode.PUBLICATION,new DispatchTask(25, this));
    }
    public final Object lazy;

    public final KClass baseClass;

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((ObjectRef) lazy).getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + baseClass + ')';
    }
}
