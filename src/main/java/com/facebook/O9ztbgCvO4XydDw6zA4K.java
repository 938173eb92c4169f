/*
 * Adapts a completion callback so that it forwards the result to a wrapped listener and then
 * counts toward a shared AtomicInteger. The index chooses the listener's cast type: 0 selects
 * ihkgFI44XsOtR9zVWVwg, and any other value selects the gaming YeKiUM2RC4DzxZlVQuGubUfLNFK
 * listener. Several instances can share one counter and one task, and the completion that lifts
 * the count to 2 runs that task.
 */
package com.facebook;

import com.facebook.gamingservices.YeKiUM2RC4DzxZlVQuGubUfLNFK;

import java.util.concurrent.atomic.AtomicInteger;

public final class O9ztbgCvO4XydDw6zA4K implements bdDm84VJTQLmc {

    public O9ztbgCvO4XydDw6zA4K(bdDm84VJTQLmc completionListener, AtomicInteger atomicInteger,
                            riquv8CfwjQtAhkg78uHwqc completionTask, int index) {
        this.MoY9tRQvFJDrxMwb1533Q = index;
        this.ZoKY0NdEup = completionListener;
        this.yBZ73TvhqdUaeycwCKVNT = atomicInteger;
        this.kwX69ytAGwH79FDth = completionTask;
    }

    @Override
    public final void onCompleted(LITLAliRvaBDyozP result) {
        switch (this.MoY9tRQvFJDrxMwb1533Q) {
            case 0:
                ihkgFI44XsOtR9zVWVwg listener = (ihkgFI44XsOtR9zVWVwg) this.ZoKY0NdEup;
                // Throws NullPointerException on a null result before the listener or the counter
                // is touched.
                result.getClass();

                listener.onCompleted(result);
                // The shared task runs once two completions have been counted.
                if (this.yBZ73TvhqdUaeycwCKVNT.incrementAndGet() == 2) {
                    this.kwX69ytAGwH79FDth.run();
                }

                return;
            default:
                YeKiUM2RC4DzxZlVQuGubUfLNFK gamingListener = (YeKiUM2RC4DzxZlVQuGubUfLNFK) this.ZoKY0NdEup;
                result.getClass();

                gamingListener.onCompleted(result);
                // The test is for exactly 2, so a third completion on the same counter does not
                // run the task again.
                if (this.yBZ73TvhqdUaeycwCKVNT.incrementAndGet() == 2) {
                    this.kwX69ytAGwH79FDth.run();
                }
        }
    }


    public final int MoY9tRQvFJDrxMwb1533Q;
    public final bdDm84VJTQLmc ZoKY0NdEup;
    public final AtomicInteger yBZ73TvhqdUaeycwCKVNT;
    public final riquv8CfwjQtAhkg78uHwqc kwX69ytAGwH79FDth;

}
