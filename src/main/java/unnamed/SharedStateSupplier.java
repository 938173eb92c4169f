/*
 * Returns the value field of a LazyValue built around a new SharedState; INSTANCE is one shared
 * supplier.
 */
package unnamed;

public final class SharedStateSupplier implements HermeticFileOverrides {
	public final LazyValue lazyHolder;
	public static final SharedStateSupplier INSTANCE = new SharedStateSupplier();

	public SharedStateSupplier() {
		SharedState shared = new SharedState();
		this.lazyHolder = new LazyValue(shared);
	}

	@Override
	public final Object get() {
		return this.lazyHolder.value;
	}
}
