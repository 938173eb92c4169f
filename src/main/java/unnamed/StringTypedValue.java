package unnamed;

public final class StringTypedValue implements TypedTextEntry {
    public final String text;

    public StringTypedValue(String text) {
        this.text = text;
    }

    // "strn" read as a little-endian four-character code
    @Override
    public final int getType() {
        return 1852994675;
    }
}
