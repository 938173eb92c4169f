/*
 * Binder holding an ExtractionForegroundService instance, so a client that receives this binder
 * can call that service object directly.
 */
package unnamed;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ExtractionServiceBinder(ExtractionForegroundService extractionForegroundService) {
        super();
        this.service = extractionForegroundService;
    }
}
