package unnamed;

/** The thread that MultiPurposeThreadFactory's kind 3 hands out. */
public final class WrappedThread extends Thread {
    public WrappedThread(Runnable r) {
        super(r);
    }
}
