/*
 * Maps each transition property to a default float: 1.0 for scale, bounds and velocity, and
 * smaller fractions for the others.
 */
package unnamed

/** Default float values keyed by transition property. */
object AnimationDefaults {
    val defaults: Map<TransitionProperty, Float> = mapOf(
        scale to 1.0f,
        bounds to 1.0f,
        velocity to 1.0f,
        alpha to 0.01f,
        padding to 0.5f,
        rotation to 0.5f,
        pivot to 0.5f,
        offset to 0.1f,
        translation to 0.1f,
    )
}
