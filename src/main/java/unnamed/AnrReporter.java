/*
 * Decides whether to start an ANR report for the current process and hands the work to a task
 * runner. The constructor wires up config, two report handler callbacks, a thread policy, a cache,
 * and function objects for the enable check, process lookup and task dispatch. maybeReport reads
 * these when it is called. The shared atomic flag is set before dispatch, so only one caller can
 * start the report task while the flag stays true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnrReporter {
    public final TraitsHolder config;
    public final Function1 reportCallback;
    public final Function1 scanCallback;
    public final VariantHolder threadPolicy;
    public final IapCacheManager iapCache;
    public final Function0 mainThreadProvider;
    public final Function0 isEnabled;
    public final Function0 processInfoProvider;
    public final Function1 taskRunner;
    public final AtomicBoolean reportingInProgress;

    public AnrReporter() {
        LazyReference lazyValue = VisitKindAccessor.lazyValue;
        this.config = ServiceLocator.getInstance().createTraitsHolder();
        this.reportCallback = new HandlerFunctionRef(1, new AnrReportHandler(), AnrReportHandler.class, "report", "report(Lcom/ironsource/services/anr/AnrReport;)V", 0, 1);
        this.scanCallback = new HandlerFunctionRef(1, new AnrReportHandler(), AnrReportHandler.class, "reportScan", "reportScan(Lcom/ironsource/services/anr/AnrScanSummary;)V", 0, 2);
        this.threadPolicy = VariantHolder.VARIANT_2;
        this.iapCache = IapCacheManager.INSTANCE;
        this.mainThreadProvider = ThreadKind.kind;
        this.isEnabled = new SwitchSupplier(10);
        this.processInfoProvider = new SwitchingFunctionReference(3);
        this.taskRunner = new CaseDispatchFunction(15);
        this.reportingInProgress = new AtomicBoolean(false);
    }

    public final void maybeReport() {
        AnrProcessIdentity process;
        // Both the config flag, which defaults to false when absent, and the isEnabled supplier
        // must be true. Because the config check runs first, the supplier is not invoked when the
        // flag is off.
        if (this.config.getConfig().optBoolean("enableAnrReporter", false) && (Boolean) this.isEnabled.invoke()) {
            process = (AnrProcessIdentity) this.processInfoProvider.invoke();
            // A non-main process is only logged by name and never sets the flag, so a later call
            // from the main process can still dispatch.
            if (!process.isMainProcess) {
                AdLogger.INTERNAL.log("anr reporter: skipping process ".concat(process.processName));
            } else if (this.reportingInProgress.compareAndSet(false, true)) {
                this.taskRunner.invoke(new DispatchRunnable2(13, this, process));
            }
        }
    }
}
