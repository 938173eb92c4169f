/*
 * Background task that, on execute, builds revenue JSON through the reporter's static helper and
 * dispatches it through the reporter's host. The name passed to dispatch comes from
 * StringFog.decrypt.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends BackgroundTask {
    public final RevenueReporter reporter;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    public final void execute() {
        RevenueReporter revenueReporter = this.reporter;
        // singletonList wraps the single JSON result in an immutable one-element list.
        revenueReporter.host.dispatch(StringFog.decrypt("", ""), Collections.singletonList(RevenueReporter.buildRevenueJson(revenueReporter, this.revenue)));
    }
}
