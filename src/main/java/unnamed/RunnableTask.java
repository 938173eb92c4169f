/*
 * Runnable that calls one of three static f1 methods on the target, chosen by taskId. Any id other
 * than 0 or 1 takes the third method.
 */
package unnamed;

import com.applovin.impl.f1;

public final class RunnableTask implements Runnable {
    public final int taskId;
    public final f1 target;

    public RunnableTask(f1 target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                f1.wkvf4uNdR3XuX810IN7(target);
                break;
            case 1:
                f1.yBZ73TvhqdUaeycwCKVNT(target);
                break;
            default:
                f1.kwX69ytAGwH79FDth(target);
                break;
        }
    }
}
