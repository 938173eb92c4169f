/*
 * One class serves three roles, chosen by the constructor and recorded in mode. Mode 0 is a lazily
 * created singleton that queues IPC requests on IpcConnection objects. Mode 1 collects
 * RewardedVideoItem entries and prints a configuration string. Mode 2 stores wrapped configuration
 * objects. The Object fields hold different types per mode, so each method's casts only hold for
 * instances built in its mode.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    public static IpcClient instance;

    public final int mode;
    public final Object executor;
    public int activeRequests;
    public final Object context;
    public Object currentRequest;

    /**
     * The placement argument is not stored.
     */
    public IpcClient(BidderConfig config, PlacementInfo placement) {
        this.mode = 1;
        this.executor = new ArrayList();
        this.activeRequests = 1;
        this.context = config;
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            // The singleton runs on a one-thread scheduled pool, and later calls ignore their
            // context argument.
            instance = new IpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public void enqueue(RewardedVideoItem item) {
        ((ArrayList) executor).add(item);
        // The item becomes current if nothing is current yet or if its priority is 0. For example,
        // a priority-5 first item becomes current, a later priority-0 item replaces it, and a
        // priority-3 item does not.
        if ((RewardedVideoItem) currentRequest == null) {
            currentRequest = item;
        } else if (item.priority == 0) {
            currentRequest = item;
        }
    }

    public IpcClient(ClientConfig config, MasterConfig masterConfig) {
        this.mode = 2;
        ConfigWrapper wrapper = new ConfigWrapper(16, masterConfig);
        SizedEntry entry = new SizedEntry(25);
        this.context = config;
        this.executor = wrapper;
        this.currentRequest = entry;
        this.activeRequests = 1048576;
    }

    public synchronized Task sendRequest(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // When the current connection refuses the request, a fresh connection replaces it and
        // takes the request. The caller always receives the request's task, whichever connection
        // holds it.
        if (!((IpcConnection) this.currentRequest).tryEnqueue(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.currentRequest = connection;
            connection.tryEnqueue(request);
        }
        return request.taskSource.getTask();
    }

    public IpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.mode = 0;
        this.currentRequest = new IpcConnection(this);
        this.activeRequests = 1;
        this.executor = scheduledExecutorService;
        this.context = context.getApplicationContext();
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                int i = this.activeRequests;
                // In mode 1, activeRequests is 1, and it is placed between the two fixed text
                // parts.
                return Strings.concatInt(i, "NativeAdConfigurations{parallelLoad=", ", bidderExclusive=false}");
            default:
                return super.toString();
        }
    }
}
