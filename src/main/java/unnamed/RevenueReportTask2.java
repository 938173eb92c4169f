/*
 * Task that sends one custom mediation revenue record through its reporter's host, then marks the
 * reporter as enabled.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask2 extends SafeTask {

    public final RevenueReporter owner;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask2(RevenueReporter reporter, ISAdQualityCustomMediationRevenue customMediationRevenue) {
        this.owner = reporter;
        this.revenue = customMediationRevenue;
    }

    @Override
    public final void reportRevenue() {
        RevenueReporter reporter = this.owner;
        // The revenue is turned into JSON by the reporter's static builder and sent as a
        // one-element list with a fixed event name.
        reporter.host.dispatch(StringFog.decrypt("", ""),
                Collections.singletonList(RevenueReporter.buildRevenueJson(reporter, this.revenue)));
        // The flag is set only after dispatch returns, so a dispatch that throws leaves it
        // unchanged.
        reporter.enabled = true;
    }
}
