/*
 * Declares a test that takes five int values and answers true or false.
 */
package unnamed;

public interface FiveIntEvaluator {
    boolean evaluate(int first, int second, int third, int fourth, int fifth);
}
