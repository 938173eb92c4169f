/*
 * Base for listeners kept in one process-wide set of weak references guarded by a shared static
 * lock, while subclasses implement the session, selection, progress and message callbacks.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ListenerRegistry {

   public static final WeakListenerSet listeners = new WeakListenerSet(0);
   public static final Object lock = new Object();

   public abstract Session createSession(SessionRequest request);

   public abstract boolean isSelectable(int index);

   public abstract void onCancel();

   public abstract void onEnd();

   public abstract void onIndexChanged(int index);

   public abstract void onStart();

   public abstract void setMessage(CharSequence message);

   // Drops the given listener and any references that have already been cleared.
   public static void removeListener(ListenerRegistry listener) {
      // The whole set is walked under the lock. Every entry holding this listener by identity is
      // removed, and so are entries whose referents were already garbage collected.
      synchronized (lock) {
         WeakListenerSet set = listeners;
         ListenerSetIterator iterator = new ListenerSetIterator(set);
         while (iterator.hasNext()) {
            ListenerRegistry current = (ListenerRegistry) ((WeakReference) iterator.next()).get();
            if (current == listener || current == null) {
               iterator.remove();
            }
         }
      }
   }
}
