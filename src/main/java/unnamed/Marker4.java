/*
 * Empty interface with no methods; implementing it adds nothing.
 */
package unnamed;

public interface Marker4 {
}
