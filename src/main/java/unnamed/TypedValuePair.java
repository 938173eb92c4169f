/*
 * Abstract pair of two values, each tagged with a ValueType. All four references are final and
 * stored exactly as the constructor receives them.
 */
package unnamed;

public abstract class TypedValuePair {
    public final ValueType first;
    public final Object firstValue;
    public final ValueType second;
    public final Object secondValue;

    public TypedValuePair(ValueType first, final Object firstValue, final ValueType second, final Object secondValue) {
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.secondValue = secondValue;
    }
}
