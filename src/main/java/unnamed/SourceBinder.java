/*
 * Keeps a required bridge configuration and builds a dispatcher from it, together with a dispatch
 * task that points back at this binder.
 */
package unnamed;

import java.util.Objects;

public final class SourceBinder {

  public final EventDispatcher2 dispatcher;
  public final BridgeConfig source;

  public SourceBinder(BridgeConfig bridgeConfig) {
    this.source = Objects.requireNonNull(bridgeConfig);
    // The task receives this binder before dispatcher is assigned, so only source is set at that
    // point.
    DispatchTask dispatchTask = new DispatchTask(10, this);
    this.dispatcher = new EventDispatcher2(bridgeConfig, dispatchTask);
  }
}
