/*
 * Wraps a Handler and hands out MessageWrapper objects reused from a static list that all
 * instances share.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {

  public static final ArrayList<MessageWrapper> pool = new ArrayList<>(50);
  public final Handler handler;

  public MessagePool(Handler handler) {
    this.handler = handler;
  }

  public static MessageWrapper obtain() {
    // Takes the last element under the list's lock, which avoids shifting the rest, and creates a
    // fresh wrapper when the pool is empty.
    synchronized (pool) {
      return pool.isEmpty() ?
          new MessageWrapper() :
          pool.remove(pool.size() - 1);
    }
  }

  public final MessageWrapper obtainMessage(int what, Object obj) {
    MessageWrapper message = MessagePool.obtain();
    // The wrapped message comes from the handler with the given what and obj.
    message.message = handler.obtainMessage(what, obj);
    return message;
  }

  public final void sendEmpty(int what) {
    handler.sendEmptyMessage(what);
  }
}
