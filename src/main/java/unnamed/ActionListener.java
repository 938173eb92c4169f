/*
 * Receives open and close notifications, both taking no arguments; TaskRunner calls them on each
 * registered listener.
 */
package unnamed;

public interface ActionListener {
    public void onOpen();
    public void onClose();
}
