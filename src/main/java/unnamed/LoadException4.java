/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public final class LoadException4 extends Exception {
  public LoadException4(String message) {
    super(message);
  }
}
