/*
 * Exposes one shared DefaultErrorStatus, created when the class loads.
 */
package unnamed;

public final class DefaultErrorStatus extends BaseStatus {
    public static final DefaultErrorStatus INSTANCE = new DefaultErrorStatus();
}
