/*
 * Keeps a coroutine scope holder; both constructor arguments are checked for null, but only the
 * scope holder is stored.
 */
package unnamed;

public final class SourceHolder2 {
    public final CoroutineScopeHolder source;

    public SourceHolder2(CoroutineScopeHolder coroutineScopeHolder, ConfigRepository configRepository) {
        coroutineScopeHolder.getClass();
        configRepository.getClass();
        this.source = coroutineScopeHolder;
    }
}
