/*
 * Creates threads for several executors, choosing each thread's name and settings from the integer
 * kind fixed at construction. Three shared instances cover kinds 0, 1 and 5. Kinds 2 to 4 are
 * reached only through the public constructor. Every kind without its own case, negatives
 * included, gets the phenotype flag thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class MultiPurposeThreadFactory implements ThreadFactory {
    public static final MultiPurposeThreadFactory ASSET_PACK_BACKGROUND;
    public static final MultiPurposeThreadFactory PHENOTYPE_FLAG;
    public static final MultiPurposeThreadFactory UPDATE_LISTENER;
    public final int kind;

    static {
        ASSET_PACK_BACKGROUND = new MultiPurposeThreadFactory(0);
        UPDATE_LISTENER = new MultiPurposeThreadFactory(1);
        // Kind 5 has no case of its own and is served by the default branch.
        PHENOTYPE_FLAG = new MultiPurposeThreadFactory(5);
    }

    public MultiPurposeThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                return new Thread(r, "AssetPackBackgroundExecutor");
            case 1:
                return new Thread(r, "UpdateListenerExecutor");
            case 2:
                Thread thread = new Thread(r, "adg-ekg");
                // A daemon thread does not keep the JVM alive.
                thread.setDaemon(true);
                // The lowest priority lets other threads win the scheduler over this one.
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            case 3:
                return new WrappedThread(r);
            case 4:
                String str = PlayerStatics.text;
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
            default:
                Object obj = PhenotypeStatics.instance;
                return new Thread(r, "ProcessStablePhenotypeFlag");
        }
    }
}
