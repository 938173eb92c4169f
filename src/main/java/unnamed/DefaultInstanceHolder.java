/*
 * Holds one shared DefaultInstanceHolder instance, created at class load.
 */
package unnamed;

public final class DefaultInstanceHolder extends SingletonBase {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
