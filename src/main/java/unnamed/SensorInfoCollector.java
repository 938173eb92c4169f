/*
 * Samples the motion and pressure sensors for about half a second on a dedicated handler thread.
 * It then reduces the samples to an averaged accelerometer variance, an averaged gyroscope
 * variance and the share of near-zero accelerometer readings. It also reads one system setting
 * scaled to 0..1. These values go into a JSON string inside a SignalResult, which reports success
 * only when no error code was recorded.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorInfoCollector implements SignalSource {

    public final Context appContext;

    public SensorInfoCollector(Context context) {
        this.appContext = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public SignalResult collect() {
        ArrayList<Integer> errorCodes = new ArrayList<>();

        SensorManager sensorManager = (SensorManager)
                appContext.getSystemService(StringFog.decrypt("", ""));
        // Without a SensorManager the method returns at once with code 60, a message and success
        // false, and takes no samples.
        if (sensorManager == null) {
            errorCodes.add(60);
            return new SignalResult(null, StringFog.decrypt("", ""), errorCodes, false);
        }

        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // A missing gyroscope (61) or pressure sensor (62) is recorded, but sampling still goes
        // ahead. A missing accelerometer or magnetometer adds no code at this point.
        if (gyroscope == null) {
            errorCodes.add(61);
        }
        if (pressureSensor == null) {
            errorCodes.add(62);
        }

        // Sample buffers filled by the listener
        CopyOnWriteArrayList<float[]> accelSamples = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<float[]> gyroSamples = new CopyOnWriteArrayList<>();
        // These are one-element arrays so the listener can write values that this method reads
        // after sampling. NaN means nothing was written.
        float[] lastLux = {Float.NaN};
        float[] lastPressure = {Float.NaN};

        // The latch is handed to the runnable posted below. The await gives up after 600 ms
        // whether or not the latch reached zero, so the call blocks for at most about that long.
        CountDownLatch latch = new CountDownLatch(1);
        // Callbacks arrive on this thread's looper, which leaves the calling thread free to block
        // in await while samples come in.
        HandlerThread handlerThread =
                new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());

        SensorSampleListener listener =
                new SensorSampleListener(accelSamples, gyroSamples, lastLux, lastPressure);

        try {
            if (accelerometer != null) {
                sensorManager.registerListener(listener, accelerometer,
                        SensorManager.SENSOR_DELAY_FASTEST, handler);
            }
            if (gyroscope != null) {
                sensorManager.registerListener(listener, gyroscope,
                        SensorManager.SENSOR_DELAY_FASTEST, handler);
            }
            if (pressureSensor != null) {
                sensorManager.registerListener(listener, pressureSensor,
                        SensorManager.SENSOR_DELAY_FASTEST, handler);
            }
            if (magnetometer != null) {
                sensorManager.registerListener(listener, magnetometer,
                        SensorManager.SENSOR_DELAY_FASTEST, handler);
            }

            // Collect for 500 ms
            handler.postDelayed(new SwitchRunnable(6, latch), 500L);
            latch.await(600L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. Analysis still runs on whatever samples arrived before
            // the interrupt.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every path, so the listener is removed from all sensors and the thread is
            // stopped even after an interrupt.
            sensorManager.unregisterListener(listener);
            handlerThread.quitSafely();
        }

        // Analyze
        double accelVariance = axisVariance(accelSamples);

        float flatPositionRatio = 0f;
        // A sample counts as flat when |x|+|y|+|z| < 0.05. For example, 19 flat samples out of 20
        // gives 0.95, which is above 0.9 and adds code 63.
        if (!accelSamples.isEmpty()) {
            int flatCount = 0;
            for (float[] s : accelSamples) {
                float sum = Math.abs(s[0]) + Math.abs(s[1]) + Math.abs(s[2]);
                if (sum < 0.05f) flatCount++;
            }
            flatPositionRatio = (float) flatCount / accelSamples.size();
        }

        // Here code 60 means an accelerometer exists but delivered nothing within the window. It
        // cannot repeat the earlier code 60, because that path returned early.
        if (accelSamples.isEmpty() && accelerometer != null) {
            errorCodes.add(60);
        }
        if (flatPositionRatio > 0.9f) {
            errorCodes.add(63);
        }

        double gyroVariance = axisVariance(gyroSamples);

        Float screenBrightness;
        try {
            int raw = Settings.System.getInt(appContext.getContentResolver(),
                    StringFog.decrypt("", ""), -1);
            // Scales a 0..255 value to a fraction, so 128 becomes about 0.502. A negative value,
            // including the default -1, gives null, and the key is then left out of the JSON.
            screenBrightness = raw >= 0 ? raw / 255.0f : null;
        } catch (Exception e) {
            screenBrightness = null;
        }

        // Only an exact zero adds code 64.
        if (screenBrightness != null && screenBrightness == 0.0f) {
            errorCodes.add(64);
        }

        boolean barometer = pressureSensor != null;
        // If no pressure value was stored, NaN becomes null and that key is omitted.
        Float pressure = Float.isNaN(lastPressure[0]) ? null : lastPressure[0];

        String dataJson;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), accelVariance);
            json.put(StringFog.decrypt("", ""), gyroVariance);
            json.put(StringFog.decrypt("", ""), flatPositionRatio);
            if (screenBrightness != null) {
                json.put(StringFog.decrypt("", ""), screenBrightness.doubleValue());
            }
            json.put(StringFog.decrypt("", ""), barometer);
            if (pressure != null) {
                json.put(StringFog.decrypt("", ""), pressure.doubleValue());
            }
            dataJson = json.toString();
        } catch (Exception e) {
            // If building the JSON fails, a fixed fallback string is used as the data.
            dataJson = StringFog.decrypt("", "");
        }

        // The error message is null here. Success is true only when the error list is empty.
        return new SignalResult(dataJson, null, errorCodes, errorCodes.isEmpty());
    }

    /**
     * Computes the population variance (dividing by n) for each of x, y and z, then averages the
     * three. Each array needs at least three elements. For x = 1,3 with y and z at 0, x has mean 2
     * and variance 1, so the result is 1/3. Fewer than two samples gives 0.
     */
    public static double axisVariance(CopyOnWriteArrayList<float[]> samples) {
        if (samples.size() < 2) return 0.0;

        double totalVariance = 0.0;
        for (int axis = 0; axis <= 2; axis++) {
            double mean = 0.0;
            for (float[] s : samples) mean += s[axis];
            mean /= samples.size();
            double var = 0.0;
            for (float[] s : samples) {
                double diff = s[axis] - mean;
                var += diff * diff;
            }
            var /= samples.size();
            totalVariance += var;
        }
        return totalVariance / 3.0;
    }
}
