/*
 * Builds a fresh array of events descriptors on each invoke, one per element name, each of
 * SerialKindHolder.kind with no nested descriptors.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorArrayFactory implements Function0 {
    public final int events;
    public final String serialName;
    public final SerializerOwner serializerFactory;

    public DescriptorArrayFactory(int n, String string, SerializerOwner serializerOwner) {
        this.events = n;
        this.serialName = string;
        this.serializerFactory = serializerOwner;
    }

    @Override
    public final Object invoke() {
        int n = this.events;
        SerialDescriptor[] serialDescriptorArray = new SerialDescriptor[n];
        for (int i = 0; i < n; i++) {
            // Each name is serialName, a dot, then elementNames[i], so "Color" and "Red" give
            // "Color.Red"; elementNames must hold at least events entries, or the indexing throws.
            serialDescriptorArray[i] = SuspendPayloadHandler.createDescriptor(
                    this.serialName + '.' + this.serializerFactory.elementNames[i],
                    SerialKindHolder.kind,
                    new SerialDescriptor[0]
            );
        }
        return serialDescriptorArray;
    }
}
