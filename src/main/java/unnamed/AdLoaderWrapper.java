/*
 * Forwards renderer outcomes from the base class to the wrapped delegate. Success, error and
 * failed setup each end in the delegate listener's onSuccess call, and the two error paths first
 * report the error through the delegate.
 */
package unnamed;

public final class AdLoaderWrapper extends AdLoaderBase {

    public final AdLoaderDelegate loader;

    public AdLoaderWrapper(AdLoaderDelegate loader) {
        super(loader);
        this.loader = loader;
    }

    @Override
    public final void handleResponse(AdRenderer renderer) {
        renderer.getClass();

        // If the view cannot be attached, the renderer goes down the failed-load path and no
        // further load is requested.
        if (!renderer.tryAttachView()) {
            String errorMessage = "Failed to setup ad element (" + renderer + ')';
            onLoadFailed(renderer, new AdError4(errorMessage));
            return;
        }
        // A new load starts only when no ads are pending and the policy reports capacity;
        // otherwise none is started here.
        if (loader.pendingAds.isEmpty() && loader.loadPolicy.hasCapacity(true)) {
            loader.callback.load(loader);
        }
    }

    @Override
    public final void onSuccess(AdRenderer renderer) {
        super.onSuccess(renderer);
        loader.getListener().onSuccess(renderer);
    }

    @Override
    public final void onError(AdRenderer renderer, AdError4 error) {
        super.onError(renderer, error);
        loader.reportError(error);
        loader.getListener().onSuccess(renderer);
    }

    @Override
    public final void onLoadFailed(AdRenderer renderer, AdError4 error) {
        renderer.getClass();
        error.getClass();
        super.onLoadFailed(renderer, error);
        loader.reportError(error);
        loader.getListener().onSuccess(renderer);
    }
}
