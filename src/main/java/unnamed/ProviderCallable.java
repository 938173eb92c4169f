/*
 * Defers reading one of four suppliers held by a component until call time, picking the supplier
 * by a selector.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final ProviderHolder component;
    public final int selector;

    public ProviderCallable(ProviderHolder component, int label) {
        this.component = component;
        this.selector = label;
    }

    @Override
    public final Object call() {
        int selector = this.selector;
        ProviderHolder component = this.component;
        // The selector is offset by one, so selector 2 reads first and 5 reads fourth. Any other
        // selector reports an unexpected case and returns null.
        switch (selector - 1) {
            case 1: return (ProvidedValue) component.first.get();
            case 2: return (ProvidedValue) component.second.get();
            case 3: return (ProvidedValue) component.third.get();
            case 4: return (ProvidedValue) component.fourth.get();
            default: {
                UnexpectedCase.report();
                return null;
            }
        }
    }
}
