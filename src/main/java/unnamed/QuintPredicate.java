/*
 * Tests five int values together and returns one boolean.
 */
package unnamed;

public interface QuintPredicate {
    boolean evaluate(int first, int second, int third, int fourth, int fifth);
}
