/*
 * Empty interface with no members, used as a type marker.
 */
package unnamed;

public interface Marker9 {
}
