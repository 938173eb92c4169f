/*
 * Works out accelerometer sampling settings from the ad-quality session config and registers a
 * SensorListener for the accelerometer on a Handler taken from handlerProvider. updateConfig
 * stores the interval and sample cap under the sampleQueue lock and returns the interval in
 * milliseconds, the same unit startSampling takes. startSampling keeps the handler in
 * sensorHandler only when registration succeeds.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Low-level accelerometer sensor listener.
 *
 * Sampling settings written by [updateConfig] are guarded by sampleQueue's lock.
 * sensorHandler is volatile so that reads from other threads see the latest handler.
 */
public final class AccelerometerRepository {
  public final BridgeConfig listener;
  public final AdQualityRepository context;
  public final Handler2 logger;
  public final Function0 handlerProvider;
  public final Function0 fallbackProvider;
  public final AtomicBoolean registered;
  public int maxSamples;
  public final ArrayDeque sampleQueue;
  public long intervalNs;
  public volatile Handler sensorHandler;
  public final SensorListener listenerCallback;
  public Long lastSampleTimeMs;
  

  public AccelerometerRepository(BridgeConfig listener2, AdQualityRepository context, Handler2 logger) {
    SwitchSupplier handlerProvider = new SwitchSupplier(0);
    SwitchSupplier fallbackProvider = new SwitchSupplier(1);
    // getClass() on each argument throws NullPointerException early, so a null dependency fails
    // here and not later.
    listener2.getClass();
    context.getClass();
    logger.getClass();
    this.listener = listener2;
    this.context = context;
    this.logger = logger;
    this.handlerProvider = handlerProvider;
    this.fallbackProvider = fallbackProvider;
    this.registered = new AtomicBoolean(false);
    // Default cap of 50 samples, also used as the ArrayDeque's initial capacity; updateConfig may
    // change the cap later, but the deque is already built.
    this.maxSamples = 50;
    this.sampleQueue = new ArrayDeque(this.maxSamples);
    // Default interval of 100 ms in nanoseconds: 100 × 1,000,000 = 100,000,000 ns.
    this.intervalNs = 100L * 1_000_000L;
    this.listenerCallback = new SensorListener(this);
  }

  /**
   * Reads the current config and stores the sampling interval (as nanoseconds) and the
   * maximum sample count. Returns the interval in milliseconds when accelerometer sampling
   * is enabled, null otherwise.
   */
  public final Integer updateConfig() {
    // Config is read only when enabledState holds true; otherwise config is null and the method
    // returns null without touching stored settings.
    quasavel.v1.XwqA9iKeQNvgc6eKE6eYtWqLv config =
        (Boolean) ((AdQualityRepositoryImpl) context).enabledState.getValue()
            ? ((AdQualityRepositoryImpl) context).getSessionProto() : null;
    Integer accelInterval = null;
    if (config != null) {
      quasavel.v1.VEhEbcOEKKb5IdCPwLF2uQYDi5aR accel = config.oxFgYsEWohy1x27gdSlcOuMMP();
      // Sampling settings are applied only if the accelerometer section is present and its flag is
      // set.
      if (accel != null && accel.Gk2EdeLYnGxutyGry()) {
        quasavel.v1.EsEcdmuoSn sampling = config.tISwLoariKniDOgyLItsqyTlRM7DC();
        Integer intervalMs = sampling.wkvf4uNdR3XuX810IN7();
        Integer intervalMs2 = intervalMs;
        // Only a positive interval is kept; 0 or a negative value falls back to 100 ms below.
        if (intervalMs > 0) {
          accelInterval = intervalMs2;
        }
        int intervalMs3 = accelInterval != null ? accelInterval : 100;
        Integer maxSamples = sampling.Gk2EdeLYnGxutyGry();
        Integer maxSamples2 = maxSamples;
        // A cap of zero or less is dropped, so it falls back to 50; for example a configured -3
        // stores maxSamples 50.
        if (maxSamples <= 0) {
          maxSamples2 = null;
        }
        int maxSamples3 = maxSamples2 != null ? maxSamples2 : 50;
        // Both settings are written together under the queue's lock, so code that also locks
        // sampleQueue never sees a new cap with an old interval.
        synchronized (sampleQueue) {
          this.maxSamples = maxSamples3;
          // The long cast comes before multiplying, so large millisecond values do not overflow
          // int; 250 ms becomes 250,000,000 ns.
          this.intervalNs = ((long) intervalMs3) * 1_000_000L;
        }
        return intervalMs3;
      }
    }
    return null;
  }

  /**
   * Registers the accelerometer listener on a handler obtained from [handlerProvider].
   * Stores the handler in [sensorHandler] on success and quits its looper on failure.
   * Returns true on success.
   */
  public final boolean startSampling(int intervalMs) {
    Context appContext = AppContextHolder.appContext;
    // "sensor" is the SensorManager service name; a missing app context or another service type
    // leaves manager null.
    Object systemService = appContext != null ? appContext.getSystemService("sensor") : null;
    SensorManager manager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
    boolean started = true;
    // Type 1 is Sensor.TYPE_ACCELEROMETER.
    Sensor accelerometer = manager != null ? manager.getDefaultSensor(1) : null;
    if (manager != null && accelerometer != null) {
      // The API takes the period in microseconds, so 100 ms becomes 100,000 µs.
      int samplingPeriodUs = intervalMs * 1000;
      Handler handler;
      try {
        handler = (Handler) handlerProvider.invoke();
      } catch (Throwable e) {
        logger.error("AccelerometerRepository: sensor thread unavailable", e);
        handler = null;
      }
      if (handler != null) {
        boolean registerListener;
        try {
          // A false return or a thrown exception is counted as a failed registration.
          registerListener = manager.registerListener(listenerCallback, accelerometer, samplingPeriodUs, handler);
          if (!registerListener) {
            logger.error("AccelerometerRepository: registerListener failed", null);
          }
        } catch (Exception e) {
          logger.error("AccelerometerRepository: registerListener threw", e);
          registerListener = false;
        }
        if (!registerListener) {
          started = false;
        }
      } else {
        started = false;
      }
      if (started) {
        sensorHandler = handler;
      } else if (handler != null) {
        Looper looper = handler.getLooper();
        if (looper != null) {
          looper.quitSafely();
        }
      }
      return started;
    }
    // Reached when either the service or the sensor is missing; the message names which one.
    logger.error(manager == null ? "AccelerometerRepository: SENSOR_SERVICE unavailable"
        : "AccelerometerRepository: TYPE_ACCELEROMETER sensor unavailable", null);
    return false;
  }
}
