/*
 * Holds a format object from the imported media library together with a Context, both in final
 * public fields.
 */
package unnamed;

import io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj;

public final class FormatHolder {

    public final Gpe6wJgPkO31BjTabOP42zPmmM2Cj format;
    public final Context context;

    /**
     * Takes the context first, unlike the field order.
     */
    public FormatHolder(
            Context context,
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) {
        this.format = format;
        this.context = context;
    }
}
