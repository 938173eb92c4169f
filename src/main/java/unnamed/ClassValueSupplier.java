/*
 * Supplies an instance on demand by calling ServiceFactory5.create with the stored class and
 * locator; every kind value, including unlisted ones, takes that same call.
 */
package unnamed;

public final class ClassValueSupplier implements InstanceProvider {
    // Selects the creation variant; all variants currently behave the same
    public final int kind;
    public final Class type;
    public final ServiceLocator locator;

    /**
     * All three fields are final, so every get call uses the class, locator and kind fixed here.
     */
    public ClassValueSupplier(Class type, ServiceLocator locator, int kind) {
        this.kind = kind;
        this.type = type;
        this.locator = locator;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ServiceFactory5.create(type, locator);
            case 1:
                return ServiceFactory5.create(type, locator);
            default:
                return ServiceFactory5.create(type, locator);
        }
    }
}
