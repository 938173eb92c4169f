/*
 * Declares a yes-or-no test over five int arguments.
 */
package unnamed;

public interface IntQuintPredicate {
    boolean evaluate(int a, int b, int c, int d, int e);
}
