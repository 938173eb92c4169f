/*
 * Counts down a stored remaining-session value on each BidMachine session start and creates a new
 * sessionId with sessionCountLimit once that count reaches zero. Set context first; while it is
 * null, events do nothing.
 */
package unnamed

import android.content.Context
import io.bidmachine.BidMachineSharedPreferenceKt
import io.bidmachine.SessionManager

class BidMachineSessionObserver : SessionManager.Observer {
    var context: Context? = null
    var sessionId: String? = null
    /**
     * Zero or a negative limit stops regeneration, but the stored count still decreases.
     */
    var sessionCountLimit: Int = 0

    override fun onSessionEvent(status: SessionManager.Status) {
        if (status == SessionManager.Status.START) {
            // Decrease the remaining session count in the BidMachine preferences
            context?.let { ctx ->
                BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(ctx)
                val limit = sessionCountLimit
                // For example, with a limit of 5, a count that drops from 1 to 0 makes
                // generateBMIFV run with 5.
                if (limit > 0 && BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(ctx) <= 0) {
                    sessionId = BidMachineSharedPreferenceKt.generateBMIFV(ctx, limit)
                }
            }
        }
    }
}
