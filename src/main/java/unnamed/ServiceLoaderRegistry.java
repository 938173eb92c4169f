/*
 * Builds the services collection once, when the class loads, from a single BundledService turned
 * into a sequence and collected. Any failure while constructing it is rethrown as
 * ServiceConfigurationError, which fails class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderRegistry {

    public static final Collection services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new BundledService()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = (Collection) SequenceCollector.collect(IteratorSequences.of(it));
    }
}
