/*
 * Three outcome constants with no fields or behavior beyond their names and order.
 */
package unnamed;

public enum TaskOutcome {
    COMPLETED,
    SKIPPED,
    ERROR,
}
