/*
 * Gives every instance created with the same name the same ReentrantLock, kept in a static map
 * guarded by locksGuard. It also optionally builds a holder whose secondary field is the name plus
 * ".lck".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final RewardedAdConfig locksGuard = new RewardedAdConfig(14);
    /**
     * Nothing in this class removes entries, so each distinct name keeps its lock for the life of
     * the class.
     */
    public static final LinkedHashMap locksByName = new LinkedHashMap();
    public final ReentrantLock lock;
    public final MultiRoleHolder fileLock;

    public NamedLock(String str, boolean useFileLock) {
        ReentrantLock reentrantLock;
        synchronized (locksGuard) {
            LinkedHashMap linkedHashMap = locksByName;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(str, obj);
            }
            reentrantLock = (ReentrantLock)obj;
        }
        this.lock = reentrantLock;
        MultiRoleHolder holder;
        if (useFileLock) {
            holder = new MultiRoleHolder();
            holder.secondary = str.concat(".lck");
        } else {
            holder = null;
        }
        this.fileLock = holder;
    }
}
