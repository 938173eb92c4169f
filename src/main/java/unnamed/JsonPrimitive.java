/*
 * Holds one JSON scalar (a Boolean, a Number or a String) in a final field and converts it on
 * request. Equality compares numbers by value rather than by boxed type. Integral pairs compare as
 * long, other number pairs compare as double with NaN equal to NaN, and any pair with a non-number
 * uses the value's own equals. String values become numbers through LazyNumber.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

public final class JsonPrimitive extends JsonValue {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        this.value = number;
    }

    public JsonPrimitive(String string) {
        // getClass() throws NullPointerException on null, so a String-backed value is never null.
        string.getClass();
        this.value = string;
    }

    /**
     * A Double with a whole value or a String of digits counts as non-integral here.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable serializable = primitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).booleanValue();
        }
        // parseBoolean is true only for "true" ignoring case, so Number 1 gives false.
        return Boolean.parseBoolean(getAsString());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive primitive = (JsonPrimitive) obj;
        Serializable serializable = primitive.value;
        Serializable serializable2 = this.value;
        if (serializable2 == null) {
            if (serializable == null) {
                return true;
            }
            return false;
        } else if (isIntegral(this) && isIntegral(primitive)) {
            // Integer 5, Long 5 and Byte 5 are all equal here.
            if (getAsNumber().longValue() == primitive.getAsNumber().longValue()) {
                return true;
            }
            return false;
        } else if (!(serializable2 instanceof Number) || !(serializable instanceof Number)) {
            // Reached when either side is not a Number, so String "5" never equals Integer 5.
            return serializable2.equals(serializable);
        } else {
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = primitive.getAsNumber().doubleValue();
            // Integer 2 equals Double 2.0 through this branch.
            if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                return true;
            }
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            double doubleValue = getAsNumber().doubleValue();
            // A whole double hashes as its long, so Double 2.0 and Integer 2 both give 2; 2.5 uses
            // its doubleToLongBits pattern.
            doubleToLongBits = doubleValue == (long) doubleValue ? (long) doubleValue : Double.doubleToLongBits(doubleValue);
        }
        // XOR of the high and low halves; for 2 this is 2 ^ 0 = 2.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // Builds a new LazyNumber per call for a String; a Boolean value makes the cast throw
        // ClassCastException.
        return serializable instanceof String ? new LazyNumber((String) serializable) : (Number) serializable;
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        return (String) serializable;
    }
}
