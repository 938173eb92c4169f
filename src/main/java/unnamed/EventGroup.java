/*
 * Holds a named, tagged list of items, with every getter guarded by CrashShield. A getter returns
 * null without reading anything once its object is flagged in CrashShield.crashingObjects. Any
 * Throwable inside the guard is passed to CrashShield.handleThrowable, and the getter returns
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventGroup {
    /**
     * The static getter guards on the class object rather than an instance, so one flagged class
     * disables it for all callers.
     */
    public static final CopyOnWriteArraySet instances = new CopyOnWriteArraySet();
    public final String name;
    public final String tag;
    public final List items;

    public EventGroup(String name, String tag, List items) {
        this.name = name;
        this.tag = tag;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getInstances() {
        if (CrashShield.crashingObjects.contains(EventGroup.class)) {
            return null;
        }
        try {
            return instances;
        } catch (Throwable e) {
            CrashShield.handleThrowable(EventGroup.class, e);
            return null;
        }
    }

    public final String getName() {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            // Returns a copy, so callers cannot change the stored list. A null items list makes
            // the copy throw, which is caught, reported and turned into null.
            return new ArrayList((Collection) items);
        } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
            return null;
        }
    }
}
