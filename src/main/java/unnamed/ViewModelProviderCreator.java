/*
 * Pairs a scope with its view-model store; the scope must also be a StoreOwner.
 */
package unnamed;

public abstract class ViewModelProviderCreator {
    public static ScopedProvider createViewModelProvider(ProviderScope scope) {
        return new ScopedProvider(scope, ((StoreOwner) scope).getViewModelStore());
    }
}
