/*
 * Empty abstract class, usable only as a shared supertype.
 */
package unnamed;

public abstract class PlaceholderBase {
}
