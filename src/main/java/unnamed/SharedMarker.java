/*
 * Abstract subclass of BaseMarker that adds no members, so it serves only as a shared supertype.
 */
package unnamed;

public abstract class SharedMarker extends BaseMarker {
}
