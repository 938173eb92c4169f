package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Created only through the synthetic default-constructor marker.
 */
public class DefaultsMarker(marker: DefaultConstructorMarker?)
