/*
 * Base metadata entry whose toString is "SCTE-35 splice command: type=" followed by the concrete
 * subclass's simple name.
 */
package unnamed;

public abstract class SpliceCommand implements MetadataEntry {

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" +
            getClass().getSimpleName();
    }
}
