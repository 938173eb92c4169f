/*
 * Value object for a non-null encoding name. equals and hashCode both use only the name, so
 * instances built from equal strings match each other as map or set keys.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            ErrorLogger2.logError("name is null");
            // Throwing null raises a NullPointerException, so construction fails after the log
            // call.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return ConfigStringFormatter.appendAll(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
