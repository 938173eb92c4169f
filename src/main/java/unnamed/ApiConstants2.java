/*
 * Empty final class with no fields or methods, so it holds no state and defines no behavior.
 */
package unnamed;

public final class ApiConstants2 {
}
