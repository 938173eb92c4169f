/*
 * Runs one load step on the scheduler. It posts a start action, then checks whether the current
 * SDK config is loaded and, if it is not, schedules a delayed retry against the controller.
 * Finally it posts the controller's init task with the stored context and parameters. The
 * controller's monitor guards the loaded check, and the config object's monitor guards reading its
 * values.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class AdConfigLoadTask extends ScheduledTask {
    public final AdQualityController lock;
    public final InitCallback settings;
    public final Context context;
    public final LinkedHashMap params;

    public AdConfigLoadTask(AdQualityController lock, InitCallback settings, Context context, LinkedHashMap params) {
        this.lock = lock;
        this.settings = settings;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void run() {
        Scheduler3.post(new LoadStartAction(this));

        AdQualityController adQualityController = lock;
        Context context = this.context;
        LinkedHashMap params = this.params;
        boolean z;
        // The loaded flag is read while holding the controller's monitor. Only the boolean result
        // is carried out of the block.
        synchronized (adQualityController) {
            z = !SdkConfigHolder.current().isLoaded();
        }
        if (z) {
            ControllerRetryTask retryTask = new ControllerRetryTask(adQualityController);
            SdkConfig config = SdkConfigHolder.current();
            JSONObject values;
            synchronized (config) {
                values = (JSONObject) config.values;
            }
            // The delay is the int stored under retryKey, or defaultRetryDelay when that key is
            // absent or not an int. For example, with no key and a default of 5000, the delay is
            // 5000.
            Scheduler3.postDelayed(retryTask, values.optInt(config.retryKey, config.defaultRetryDelay));
        }
        // This is posted whether or not a retry was scheduled.
        Scheduler3.post(new ControllerInitTask(adQualityController, context, params));
    }
}
