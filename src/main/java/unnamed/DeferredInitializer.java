/*
 * Holds initialization settings for the ad-quality task. When start() is called it only hands
 * itself to a new AdQualityInitTask through Scheduler3.execute, and that task reads these fields.
 */
package unnamed;

import android.content.Context;

public final class DeferredInitializer implements Startable {
  public final Context context;
  public final boolean verbose;
  public final SdkState task;
  public final String tag;
  public final boolean enabled;
  public final boolean allowRetry;

  public DeferredInitializer(SdkState task, boolean enabled, Context context, boolean verbose, String tag, boolean allowRetry) {
    this.context = context;
    this.verbose = verbose;
    this.task = task;
    this.tag = tag;
    this.enabled = enabled;
    this.allowRetry = allowRetry;
  }

  @Override
  public final void start() {
    Scheduler3.execute(new AdQualityInitTask(this));
  }
}
