/*
 * Holds one process-wide MediationBridge, built when the class initialises from the platform's
 * default registry and the value 6.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final MediationBridge sharedInstance = new MediationBridge(Platform.defaultRegistry, 6);
}
