/*
 * Pairs a descriptor with parallel arrays of indices and names that must have equal lengths, and
 * keeps the names as a set for lookups.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorHolder {
    public final FilterBase descriptor;
    public final Set nameSet;
    public final int[] indices;
    public final String[] names;

    public DescriptorHolder(FilterBase descriptor, int[] indices, String[] names) {
        this.descriptor = descriptor;
        this.indices = indices;
        this.names = names;
        // A length mismatch fails construction with IllegalStateException. Duplicate names
        // collapse in nameSet, so its size can be smaller than names.length.
        if (indices.length != names.length) {
            Intrinsics.throwIllegalState("Check failed.");
            throw null;
        }
        this.nameSet = names.length != 0 ? ArraysKt.toSet(this.names) : SetsKt.emptySet();
    }
}
