/*
 * Callback that receives an ad type with its banner record.
 */
package unnamed;

public interface PurchaseCallback {
    void onResult(AdType adType, BannerRecord bannerRecord);
}
