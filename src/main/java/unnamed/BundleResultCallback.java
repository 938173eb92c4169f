/*
 * Completes a task with scan results read from a result bundle. It uses the parser and options it
 * was built with, plus the default result mode.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BundleResultCallback extends BundleTaskCallback {
    public final BarcodeParser parser;
    public final ScanOptions options;

    public BundleResultCallback(MatchFinder matchFinder, TaskCompletionSource taskCompletionSource, BarcodeParser barcodeParser, ScanOptions scanOptions) {
        super(matchFinder, taskCompletionSource);
        this.parser = barcodeParser;
        this.options = scanOptions;
    }

    @Override
    public final void onResultReceived(int i, Bundle bundle) {
        // The base handling runs before the result is set. trySetResult leaves an already
        // completed task unchanged and returns false.
        super.onResultReceived(i, bundle);

        completionSource.trySetResult(BundleScanResults.fromBundle(bundle, this.parser, this.options, ResultMode.DEFAULT));
    }
}
