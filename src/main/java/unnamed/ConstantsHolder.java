/*
 * Final class with no members, so it holds no constants and has no behavior.
 */
package unnamed;

public final class ConstantsHolder {
}
