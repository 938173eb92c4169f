/*
 * Stateless singleton: loading the class registers the values 1, 2 and 3 with AudioUtil, and any
 * two instances compare equal and share one fixed hash code.
 */
package unnamed;

public final class AudioMode {
    public static final AudioMode INSTANCE = new AudioMode();

    static {
        AudioUtil.register(1);
        AudioUtil.register(2);
        AudioUtil.register(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && getClass() == obj.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
