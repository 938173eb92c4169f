package unnamed;

import android.os.Message;

import java.util.ArrayList;

public final class MessageWrapper {
    public Message message;

    /** Clears the message and returns this wrapper to the shared pool, which holds at most 50 entries. */
    public final void recycle() {
        this.message = null;
        ArrayList<MessageWrapper> pool = MessagePool.pool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }

    public final void send() {
        this.message.sendToTarget();
        recycle();
    }
}
