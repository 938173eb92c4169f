/*
 * Checked exception that adds no fields or behavior beyond its type.
 */
package unnamed;

public final class InternalException extends Exception {
}
