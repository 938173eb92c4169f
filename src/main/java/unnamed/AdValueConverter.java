/*
 * Builds Google Ad Manager requests from waterfall ad-unit settings, and turns price data into the
 * protobuf EstimatedPrice message. One path reads precision, currency and value out of an
 * arbitrary object found by reflection. The other copies them straight from an AdValue. The
 * methods are static and keep no state.
 */
package unnamed;

import android.text.TextUtils;

import com.ralrero.protobuf.DoubleValue;
import com.ralrero.protobuf.StringValue;
import com.ralrero.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class AdValueConverter {

    /**
     * Only non-empty settings reach the builder, so an ad unit with no agent and no targeting
     * yields a bare request.
     */
    public static AdManagerAdRequest createAdManagerRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        // An entry is dropped whole if either its key or its value is empty; for example, key
        // "tier" with value "" adds nothing.
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    // Reads precision ("b"), currency ("c") and value ("d") reflectively from the object at the given path.
    public static Waterfall.Result.EstimatedPrice parseEstimatedPrice(String[] path, Object source) {
        // Boxed so that a missing "d" field stays null and can be told apart from a price of zero.
        Double priceValue = null;
        // Any reflection failure, including a failed cast such as a non-Integer "b", ends in null
        // rather than an exception.
        try {
            Object target = ReflectionHelper.resolvePath(path, source);
            if (target == null) {
                return null;
            }
            Integer precision = (Integer) ReflectionHelper.getFieldValue(target.getClass(), target, "b");
            String currency = (String) ReflectionHelper.getFieldValue(target.getClass(), target, "c");
            Number number = (Number) ReflectionHelper.getFieldValue(target.getClass(), target, "d");
            if (number != null) {
                priceValue = Double.valueOf(number.doubleValue());
            }
            // Null only when all three fields are absent; if any one is present, a partial message
            // with just the fields found is returned.
            if (precision == null && currency == null && priceValue == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (priceValue != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(priceValue.doubleValue()).build());
            }
            if (currency != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(precision.intValue()).build());
            }
            return builder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * The value is stored in micros without conversion, so 1500000 micros becomes 1500000.0. Every
     * field is always set, unlike parseEstimatedPrice.
     */
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build()).setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build()).setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }
}
