/*
 * Registers a RegistryKey with AtomicHelper once, when this class is first initialized.
 */
package unnamed;

public final class ServiceInit {
   static {
      AtomicHelper.register(new RegistryKey(7));
   }
}
