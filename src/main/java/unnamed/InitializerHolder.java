/*
 * Wraps a ReadBuffer. Loading the class prepares one throwaway ReadBuffer(false).
 */
package unnamed;

public final class InitializerHolder extends ReadBufferBase {

    static {
        new ReadBuffer(false).prepare();
    }

    public InitializerHolder(ReadBuffer readBuffer) {
        super(readBuffer);
    }
}
