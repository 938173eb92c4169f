/*
 * Marker interface that extends EventListener2 and declares no further methods of its own.
 */
package unnamed;

public interface CompositeListener extends EventListener2 {
}
