/*
 * Holds two shared factories created once, when the class is initialized. One is built
 * reflectively through ComponentFactoryImpl's no-argument constructor, and the other is a plain
 * DefaultFactory.
 */
package unnamed;

public abstract class FactoryHolder {

    public static final ComponentFactory reflectedFactory;

    public static final DefaultFactory defaultFactory;

    static {
        ComponentFactory factory = null;
        try {
            factory = (ComponentFactory) ComponentFactoryImpl.class
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // left null when the implementation cannot be created
        }
        // reflectedFactory stays null whenever reflective construction throws, so code reading it
        // must handle null.
        reflectedFactory = factory;
        defaultFactory = new DefaultFactory();
    }

}
