/*
 * Wraps a billing ProductDetails object and forwards toString to it by reflection, declaring a
 * no-argument toString as the only entry in the method map given to ReflectiveWrapper.
 */
package unnamed;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProductDetailsWrapper extends ReflectiveWrapper {
    public final Object target;

    public ProductDetailsWrapper(final Object object) {
        super(MapsKt.hashMapOf(TuplesKt.to("toString", new Class[0])), true);
        this.target = Objects.requireNonNull(object);
    }

    @Override
    public final String getClassName() {
        return "com.android.billingclient.api.ProductDetails";
    }

    @Override
    public final String toString() {
        return (String) invokeMethod(target, "toString", new Object[0]);
    }
}
