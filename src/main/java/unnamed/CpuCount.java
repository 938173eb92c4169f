/*
 * Caches the number of processors the runtime reports, once.
 */
package unnamed;

public abstract class CpuCount {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
