/*
 * Prepares loading of a mobile controller HTML page. The constructor points at a default file in
 * the directory held by httpRequest.secondary and creates a repository from httpRequest.primary.
 * createDownload then builds a task that fetches one identifier's page into that directory and
 * reports back through this loader's onHtmlDownloadFinished.
 */
package unnamed;

public final class MobileControllerLoader {

    public SessionHandle fileName;
    public long loadTs;

    public final String tag;

    public final DispatchLambda htmlDownloadListener;
    public final TaskExecutor backgroundExecutor;

    public final ControllerRepository mobileControllerRepository;

    public final LoadTracker identifierGenerator;

    public final HttpRequest metrics;

    public MobileControllerLoader(HttpRequest httpRequest, DispatchLambda dispatchLambda, TaskExecutor executor, LoadTracker loadTracker) {
        // A null executor throws NullPointerException here, before any field is assigned.
        executor.getClass();
        this.metrics = httpRequest;
        this.htmlDownloadListener = dispatchLambda;
        this.backgroundExecutor = executor;
        this.identifierGenerator = loadTracker;
        this.tag = MobileControllerLoader.class.getSimpleName();
        // The starting file uses suffix 0, so directory d gives mobileController_0.html inside d.
        this.fileName = new SessionHandle((String) httpRequest.secondary, "mobileController_0.html");
        // loadTs records the construction time in epoch milliseconds.
        this.loadTs = System.currentTimeMillis();

        this.mobileControllerRepository = new ControllerRepository((String) httpRequest.primary);
    }

    public final HtmlDownloadTask createDownload(String identifier) {
        // For identifier 5 and directory d, this yields d/mobileController_5.html.
        String fileName = StringUtil.concat((String) metrics.secondary, "/mobileController_", identifier, ".html");
        ControllerRepository mobileControllerRepository = this.mobileControllerRepository;
        MemoryDownloader memoryDownloader = new MemoryDownloader(mobileControllerRepository, identifier);
        // The listener is a reference to this loader's onHtmlDownloadFinished(Object) method.
        DownloadCallbackRef downloadListener = new DownloadCallbackRef(1, this, MobileControllerLoader.class, "onHtmlDownloadFinished", "onHtmlDownloadFinished(Ljava/lang/Object;)V", 0, 24);
        TaskExecutor backgroundExecutor = this.backgroundExecutor;
        return new HtmlDownloadTask(memoryDownloader, fileName, backgroundExecutor, downloadListener);
    }
}
