/*
 * Holds no state, and its constructor takes a marker argument that it ignores.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(@Suppress("UNUSED_PARAMETER") constructorMarker: DefaultConstructorMarker?)
