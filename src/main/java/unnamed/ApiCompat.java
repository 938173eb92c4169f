/*
 * Wraps single platform calls on views, content resolvers, services, colour filters and audio
 * attributes in static methods. Each method fills in fixed arguments such as a MIME type, bind
 * flag or foreground type, or passes the caller's values straight through. The methods share no
 * state and can be called in any order.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ButtonBarLayout;

import com.evtevio.oxidesurvivalisland.BackgroundDownloadService;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class ApiCompat {

    /**
     * Has no body, so a call does nothing except make sure this class is loaded and initialized.
     */
    public static void touch() {
    }

    public static void saveAttributeData(ButtonBarLayout bar, Context context, int[] attrs, AttributeSet set, TypedArray a) {
        // Zero for both default-style arguments means no default style attribute or resource is
        // recorded with the attribute data.
        int defStyleAttr = 0;
        int defStyleRes = 0;

        bar.saveAttributeDataForStyleable(context, attrs, set, a, defStyleAttr, defStyleRes);
    }

    public static AssetFileDescriptor openAssetFile(ContentResolver resolver, Uri url, Bundle opts) throws FileNotFoundException {
        // Only data the provider can supply as some image type is asked for; if it has none, the
        // resolver throws FileNotFoundException.
        String mimeType = "image/*";
        // With a null signal, the open cannot be cancelled while it is waiting.
        CancellationSignal signal = null;

        return resolver.openTypedAssetFile(url, mimeType, opts, signal);
    }

    /**
     * Marks the service as a foreground service of the data-sync type.
     */
    public static void startForeground(BackgroundDownloadService service, Notification notification) {
        // 2925 is the notification id.
        service.startForeground(2925, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static BlendModeColorFilter createBlendFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static boolean bindService(Context context, Intent intent, ExecutorService service, ServiceConnection connection) {
        // BIND_AUTO_CREATE creates the service if it is not running, and connection callbacks run
        // on the given executor.
        return context.bindService(intent, Context.BIND_AUTO_CREATE, service, connection);
    }

    /**
     * Unlike bindService above, the caller chooses the flags.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

}
