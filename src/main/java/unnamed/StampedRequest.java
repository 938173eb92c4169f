/*
 * Immutable request record that bundles an owner, ad provider parameters and a label with the
 * creation time in whole seconds.
 */
package unnamed;

import java.util.Calendar;

public final class StampedRequest {
    public final ClientOwner context;
    public final AdProviderType parameters;
    public final String label;
    public final long createdSeconds;

    public StampedRequest(ClientOwner context, AdProviderType parameters, String label) {
        // Throws NullPointerException at once if context is null; parameters and label are not
        // checked.
        context.getClass();
        this.context = context;
        this.parameters = parameters;
        this.label = label;
        // Integer division truncates milliseconds, for example 12345678 ms becomes 12345 s.
        this.createdSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
    }
}
