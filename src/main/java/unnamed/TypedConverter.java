/*
 * Converts text or loosely typed values to one target type chosen by kind: 0 Boolean, 1 Double, 2
 * Float, 3 Integer, and any other value Long. parseFromString parses a string. convert takes any
 * object and sends strings through SideEffectHelper.parseValue. Both throw NullPointerException on
 * null input and return null when a number cannot be produced.
 */
package unnamed;

public final class TypedConverter extends SideEffectHelper {
    /**
     * Fixed at construction; any value other than 0 to 3 selects Long.
     */
    public final int kind;

    public TypedConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parseFromString(String str) {
        Object result;
        switch (this.kind) {
            case 0:
                str.getClass();
                // Boolean.parseBoolean never fails: any text other than a case-insensitive "true"
                // gives false.
                return Boolean.valueOf(Boolean.parseBoolean(str));
            case 1:
                str.getClass();
                try {
                    result = Double.valueOf(Double.parseDouble(str));
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 2:
                str.getClass();
                try {
                    result = Float.valueOf(Float.parseFloat(str));
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 3:
                str.getClass();
                try {
                    // Out-of-range text such as "3000000000" fails parseInt and gives null.
                    result = Integer.valueOf(Integer.parseInt(str));
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            default:
                str.getClass();
                try {
                    result = Long.valueOf(Long.parseLong(str));
                } catch (Throwable e) {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object convert(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                obj.getClass();
                // Objects that are neither Boolean nor String give null, not false.
                return obj instanceof Boolean ? (Boolean) obj : obj instanceof String ? Boolean.valueOf(Boolean.parseBoolean((String) obj)) : null;
            case 1:
                obj.getClass();
                if (obj instanceof Integer) {
                    // Integer and Long are widened directly, without going through text.
                    result = Double.valueOf(((Number) obj).intValue());
                } else if (obj instanceof Long) {
                    result = Double.valueOf(((Number) obj).longValue());
                } else if (obj instanceof String) {
                    result = (Double) SideEffectHelper.parseValue(this, (String) obj);
                } else {
                    // Other types fall back to their toString text, so a Float 1.5 becomes the
                    // Double 1.5; text that does not parse gives null.
                    String text = obj.toString();
                    text.getClass();
                    try {
                        result = Double.valueOf(Double.parseDouble(text));
                    } catch (Throwable e) {
                        result = null;
                    }
                }
                return result;
            case 2:
                obj.getClass();
                if (obj instanceof Integer) {
                    result = Float.valueOf(((Number) obj).intValue());
                } else if (obj instanceof Long) {
                    result = Float.valueOf((float) ((Number) obj).longValue());
                } else if (obj instanceof String) {
                    result = (Float) SideEffectHelper.parseValue(this, (String) obj);
                } else {
                    String text = obj.toString();
                    text.getClass();
                    try {
                        result = Float.valueOf(Float.parseFloat(text));
                    } catch (Throwable e) {
                        result = null;
                    }
                }
                return result;
            case 3:
                obj.getClass();
                // Any Number is narrowed with intValue, so 3.9 gives 3 and a Long 4294967301 gives
                // 5; other non-string objects give null.
                return obj instanceof Number ? Integer.valueOf(((Number) obj).intValue()) : obj instanceof String ? (Integer) SideEffectHelper.parseValue(this, (String) obj) : null;
            default:
                obj.getClass();
                // Any Number passes through longValue, so 2.7 gives 2.
                return obj instanceof Number ? Long.valueOf(((Number) obj).longValue()) : obj instanceof String ? (Long) SideEffectHelper.parseValue(this, (String) obj) : null;
        }
    }
}
