/*
 * Checks a banner layout before use and returns the first failing condition as an AdError2 with
 * code 510, or null when every check passes.
 */
package unnamed;

import android.app.Activity;

public final class BannerLayoutValidator extends BaseValidator {
    public final BannerLayout bannerLayout;

    public BannerLayoutValidator(Activity activity, String instanceId, BannerLayout bannerLayout) {
        super(instanceId);
        this.bannerLayout = bannerLayout;
    }

    /**
     * Checks run in order: layout present, layout not destroyed, size present, CUSTOM sizes with
     * positive width and height, then instance id. A CUSTOM 320 by 0 size fails on height before
     * the instance id is examined.
     */
    public final AdError2 validate() {
        BannerLayout bannerLayout = this.bannerLayout;
        AdError2 error;
        if (bannerLayout == null) {
            error = new AdError2(510, "Missing banner layout");
        } else if (bannerLayout.destroyed) {
            error = new AdError2(510, "Banner layout is destroyed");
        } else {
            BannerSize size = bannerLayout.getSize();
            if (size == null) {
                error = new AdError2(510, "Missing banner size");
            } else if ("CUSTOM" == size.type && (size.width <= 0 || size.height <= 0)) {
                error = new AdError2(510, "Unsupported banner size. Height and width must be bigger than 0");
            } else if (this.instanceId == null) {
                error = new AdError2(510, "Missing instance Id");
            } else {
                error = null;
            }
        }
        if (error != null) {
            return error;
        }
        return null;
    }
}
