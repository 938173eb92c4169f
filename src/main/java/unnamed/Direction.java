/*
 * Four directions, each exposing its lowercase name as the key returned by getKey.
 */
package unnamed;

public enum Direction implements KeyedValue {
    Left("left"),
    Right("right"),
    Up("up"),
    Down("down");

    public final String key;

    Direction(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
