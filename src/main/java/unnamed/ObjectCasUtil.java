/*
 * Loops a compare-and-swap on an object field, retrying while the field still holds expected by
 * reference, and returns false once it changes.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ObjectCasUtil {
    public static boolean compareAndSwapField(Unsafe unsafe, CasTarget target, long offset, CasValue expected, CasValue update) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
