/*
 * A single-method test of whether a subject matches, given two int arguments.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(MatchSubject subject, int i, int i2);
}
