/*
 * Runs one of several deferred startup actions chosen by taskId, each given the stored Context.
 * Task 1 posts task 2 to the main looper after a randomized delay. Task 2 hands task 3 to a fresh
 * single-thread pool, and task 3 calls Assertions.startInit, so one task 1 ends in a background
 * initialization. Task 6 walks the notification manager's stored builders and reschedules,
 * re-submits or drops each one. The remaining ids each pass the Context to a single static library
 * call.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.i1;
import com.tapjoy.TJTracking;
import com.tiktok.appevents.TTIdentifierFactory;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity.androidnotifications.UnityNotificationRestartReceiver;

import io.bidmachine.AdRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DeferredInitTask implements Runnable {

    public final int taskId;
    public final Context context;

    /**
     * Always builds task 1, the start of the delayed 1 → 2 → 3 chain.
     */
    public DeferredInitTask(ProfileInstallerInitializer initializer, Context context) {
        this.taskId = 1;
        this.context = context;
    }

    @Override
    public final void run() {
        int id = taskId;
        Context context = this.context;

        switch (id) {
            case 0:
                AdRequest.ZoKY0NdEup(context);
                return;

            case 1: {
                Handler handler;
                // On API 28 and above the main-looper handler comes from HandlerFactory; older
                // releases get a plain Handler on the same looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }

                Random random = new Random();
                int timeout = Math.max(1000, 1);
                // nextInt(1000) yields 0 to 999, so task 2 runs 5000 to 5999 ms later; for
                // example, a draw of 420 posts it at 5420 ms.
                int randomDelay = random.nextInt(timeout);
                DeferredInitTask nextTask = new DeferredInitTask(context, 2);

                handler.postDelayed(nextTask, 5000 + randomDelay);
                return;
            }

            case 2: {
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                
                // Core size 0 with an unbounded queue still starts one worker when the task is
                // queued and no thread is alive. The keep-alive of 0 lets that thread end once the
                // queue is empty, so task 3 runs off the main thread without leaving a lasting
                // pool.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, workQueue);
                DeferredInitTask nextTask = new DeferredInitTask(context, 3);

                executor.execute(nextTask);
                return;
            }

            case 3: {
                ModeExecutor executor = new ModeExecutor(0x2);
                Assertions.startInit(context, executor, Assertions.defaultMode, false);
                return;
            }

            case 4:
                TJTracking.a(context);
                return;

            case 5:
                TTIdentifierFactory.MoY9tRQvFJDrxMwb1533Q(context);
                return;

            case 6: {
                int requestCode = UnityNotificationRestartReceiver.MoY9tRQvFJDrxMwb1533Q;
                UnityNotificationManager manager = UnityNotificationManager.wkvf4uNdR3XuX810IN7(context);

                ArrayList notifications = manager.PPnNSF566joe4nbcJn81SGe9Fo0ZH();
                Date now = Calendar.getInstance().getTime();

                // Each builder is handled in its own try block, so a failing item is logged and
                // the remaining ones are still processed.
                for (Object item : notifications) {
                    Notification.Builder builder = (Notification.Builder) item;
                    try {
                        BaseBundle extras = builder.getExtras();
                        long interval = extras.getLong("repeatInterval", 0L);
                        long scheduledTime = extras.getLong("fireTime", 0L);
                        Date scheduledDate = new Date(scheduledTime);

                        // Repeating notifications and those whose fireTime is still ahead take the
                        // reschedule path; the rest are past-due one-shots.
                        boolean shouldReschedule = interval > 0L || scheduledDate.after(now);

                        if (!shouldReschedule) {
                            long deltaMs = now.getTime() - scheduledTime;
                            // A one-shot that fired 5 minutes ago (deltaMs 300000) is under the
                            // limit and goes to the manager with its id; one that is 15 minutes
                            // late is only logged.
                            if (deltaMs >= 600000L) { // 10 minutes
                                Log.d("UnityNotifications", "Notification expired, not rescheduling, ID: " + extras.getInt("id", -1));
                            } else {
                                // getInt without a default gives 0 when the extra is absent,
                                // unlike the -1 used in the log line above.
                                int notificationId = extras.getInt("id");
                                manager.I8pqHqZ79QUwQRMTiwr087R6R4ZG(builder, notificationId);
                            }
                        } else {
                            long fireTime = builder.getExtras().getLong("fireTime", 0L);
                            Context mgrContext = manager.MoY9tRQvFJDrxMwb1533Q;
                            Intent intent = new Intent(mgrContext, UnityNotificationManager.class);
                            // The value combines Intent.FLAG_ACTIVITY_NEW_TASK and
                            // Intent.FLAG_ACTIVITY_CLEAR_TASK.
                            intent.setFlags(0x10008000);
                            manager.qB9JODzqwJntvo(builder, intent, fireTime);
                        }
                    } catch (Exception e) {
                        Log.e("UnityNotifications", "Failed to reschedule notification", e);
                    }
                }
                return;
            }

            default:
                i1.MoY9tRQvFJDrxMwb1533Q(context);
                return;
        }
    }

    /**
     * Builds a task for any id; ids outside 0 to 6 fall through to the default branch.
     */
    public DeferredInitTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }
}
