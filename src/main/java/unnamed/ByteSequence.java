/*
 * Indexed read access to bytes: a size plus one byte per position.
 */
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int i);
}
