/*
 * Loading the class sets DEFAULT_MODE to 0 and registers DefaultAdapter.INSTANCE for TypeRegistry
 * and FileAdapter in a new TypeAdapterRegistry that is local to the initializer.
 */
package unnamed;

public abstract class TypeRegistry {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        Class<TypeRegistry> type = TypeRegistry.class;
        DefaultAdapter adapter = DefaultAdapter.INSTANCE;
        registry.registerAdapter(type, adapter);
        registry.registerAdapter(FileAdapter.class, adapter);
    }
}
