package unnamed;

import java.util.HashMap;

public final class RequestDispatcher {
    public final DispatchHost owner;

    public RequestDispatcher(DispatchHost caller) {
      this.owner = caller;
    }

    // Takes the pending dispatcher registered for the event's id and forwards the event to it.
    public final void dispatch(CallbackToNative event) {
      HashMap pending = (HashMap) this.owner.pending;
      // Removing instead of reading means a repeated id finds nothing, so each entry is delivered
      // once.
      RequestDispatcher task = (RequestDispatcher) pending.remove(event.msgId);
      if (task != null) {
         task.dispatch(event);
      }

   }

}
