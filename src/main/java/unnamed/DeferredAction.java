/*
 * Stores a host, name, enabled flag and item list, and on execute hands them to
 * ActionRunner.runAction using the host's runner, with the third argument fixed to false.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredAction extends BaseAction {
   public final HostContainer host;
   public final String name;
   public final boolean enabled;
   public final ArrayList items;

   public DeferredAction(HostContainer host, String name, boolean enabled, ArrayList items) {
      this.host = host;
      this.name = name;
      this.enabled = enabled;
      this.items = items;
   }

   @Override
   public final void execute() {
      ActionRunner.runAction((ActionRunner)this.host.runner, this.name, false, this.enabled, this.items);
   }
}
