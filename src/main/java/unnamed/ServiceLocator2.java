/*
 * Static holders for shared services, plus a factory that wires a StreamUrlResolver to the given
 * tracker and to a coroutine scope built from the IO dispatcher and the decoder's dispatcher.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ServiceLocator2 {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile ReportingService reporter;
    public static ConfigStore configStore;
    public static IapCacheManager dispatcher;

    public static StreamUrlResolver create(FileHoldTracker tracker) {
        return new StreamUrlResolver(new HolderStatsLambda(tracker, 3), Concurrency.createScope(kotlin.coroutines.ihkgFI44XsOtR9zVWVwg.kwX69ytAGwH79FDth(Dispatchers2.getIo(), DecoderType.INSTANCE.getDispatcher())), ResolverDefaults.DEFAULT);
    }
}
