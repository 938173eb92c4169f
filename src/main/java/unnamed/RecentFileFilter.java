package unnamed;

import android.util.Log;

import java.io.File;
import java.util.function.Predicate;

/**
 * Filter for recently modified Perfetto files. The filter accepts files whose
 * {@link File#lastModified() last modification time} is not older than the supplied
 * {@code minLastModified}.
 */
public final class RecentFileFilter implements Predicate<File> {
    public final long minLastModified;

    public RecentFileFilter(long minLastModified) {
        this.minLastModified = minLastModified;
    }

    @Override
    public final boolean test(File file) {
        long lmt = file.lastModified();
        String message = "Perfetto file [lmt=" + lmt + ", sst=" + minLastModified + "] " + file.getName();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        return lmt >= this.minLastModified;
    }
}
