/*
 * Connection state exposing a shared constant ACTIVE, whose toString returns the label Active.
 */
package unnamed;

public final class ActiveState implements ConnectionState {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
