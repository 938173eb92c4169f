/*
 * Task that takes the service registry's lock while it reads the registry's services, then posts a
 * TaskRunnable carrying 2 and this task to MainExecutor with zero delay.
 */
package unnamed;

import android.content.Context;

public final class WarmUpTask extends BaseTask {
    public final AppHost host;
    public final Context context;

    public WarmUpTask(AppHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void run() {
        ServiceRegistry registry = ServiceRegistry.instance;

        Object lock = ServiceRegistry.lock;
        synchronized (lock) {
            HostServices services = registry.services;
        }

        MainExecutor.schedule(new TaskRunnable(2, this), 0L);
    }
}
