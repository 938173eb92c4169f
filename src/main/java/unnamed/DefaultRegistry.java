/*
 * Holds one shared RegistryImpl, created when the class is first initialised.
 */
package unnamed;

public abstract class DefaultRegistry {

    public static final RegistryImpl instance = new RegistryImpl();
}
