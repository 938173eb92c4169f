/*
 * Marker interface with no members that implementing types must provide.
 */
package kotlin.coroutines;

public interface Eej3FvNupeqUstaHCJT {
}
