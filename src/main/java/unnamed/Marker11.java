/*
 * Empty interface with no methods, serving only as a type tag.
 */
package unnamed;

public interface Marker11
{
}
