/*
 * One-method contract for running a Runnable on behalf of an in-app purchase product type.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseUtils;

public interface ProductRunner {
    void executeForProduct(InAppPurchaseUtils.IAPProductType type, Runnable runnable);
}
