/*
 * Adapts a char test to Predicate by casting each argument to Character and unboxing it.
 */
package unnamed;

public abstract class CharPredicate implements java.util.function.Predicate {
    public abstract boolean testChar(char c);

    @Override
    public final boolean test(Object obj) {
        return testChar(((Character) obj).charValue());
    }
}
