/*
 * Exposes SharedDefault.defaultValue as a constant to implementing types.
 */
package unnamed;

public interface SharedConstants {
    public static final SharedDefault defaultValue = SharedDefault.defaultValue;
}
