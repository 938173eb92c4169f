/*
 * A shared INSTANCE holds one DefaultValues, created eagerly in the constructor and wrapped in a
 * LazyValue; get returns the value stored there, cast back to DefaultValues.
 */
package unnamed;

public final class SingletonSupplier implements HermeticFileOverrides {
    public final LazyValue delegate;
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public SingletonSupplier() {
        DefaultValues defaultValues = new DefaultValues();
        this.delegate = new LazyValue(defaultValues);
    }
    @Override
    public final Object get() {
        return (DefaultValues) this.delegate.value;
    }
}
