/*
 * Immutable holder for a promo's image URI, a media3 common value, an ad id, the button text, and
 * the positive and negative labels. The constructor stores each argument as given, with no null
 * checks.
 */
package unnamed;

import android.net.Uri;

public final class PromoContent {
    public final Uri imageUri;
    public final io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj mediaFormat;
    public final String adId;
    public final String buttonText;
    public final String positiveLabel;
    public final String negativeLabel;

    public PromoContent(Uri imageUri, io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj mediaFormat, String adId,
                        String buttonText, String positiveLabel, String negativeLabel) {
        this.imageUri = imageUri;
        this.mediaFormat = mediaFormat;
        this.adId = adId;
        this.buttonText = buttonText;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }
}
