/*
 * Final subclass that passes its context unchanged to ContextHolderBase.
 */
package unnamed;

public final class BaseContextHolder extends ContextHolderBase {
    public BaseContextHolder(DOYy76kg2UKoarVXxo context) {
        super(context);
    }
}
