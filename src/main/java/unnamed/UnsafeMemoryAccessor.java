/*
 * Memory accessor that reads and writes primitive values at raw offsets inside a target object,
 * through the sun.misc.Unsafe instance given to the constructor. Booleans go through UnsafeSupport
 * helpers chosen by platform byte order. Floats and doubles are stored as their int and long bit
 * patterns.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Unsafe-based accessor that stores floats and doubles through their int and long bits.
 */
public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // The byte-order flag picks the matching helper, so one byte is addressed correctly on
        // either endianness.
        if (UnsafeSupport.BIG_ENDIAN) {
            return UnsafeSupport.getBooleanBigEndian(offset, target);
        }
        return UnsafeSupport.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeSupport.BIG_ENDIAN) {
            UnsafeSupport.putBooleanBigEndian(target, offset, value);
            return;
        }
        UnsafeSupport.putBooleanLittleEndian(target, offset, value);
    }

    /**
     * Getters take offset first and target second, the reverse of the put methods.
     */
    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical pattern, so NaN payload bits are not kept
        // by a write.
        int bits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, bits);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits likewise collapses all NaNs to one canonical long before storing.
        long bits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, bits);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
