/*
 * Reads and writes primitive values at an object plus a raw offset through sun.misc.Unsafe. Floats
 * and doubles are stored as their int and long bit patterns. Booleans go through UnsafeBytes
 * helpers, chosen by that class's big-endian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends RawMemoryAccess {

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return UnsafeBytes.bigEndian ? UnsafeBytes.getBooleanBigEndian(target, offset)
                : UnsafeBytes.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits collapses every NaN to one canonical pattern, so a NaN payload does not
        // survive a putFloat followed by getFloat.
        int bits = Float.floatToIntBits(value);
        this.unsafe.putInt(target, offset, bits);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits likewise canonicalizes NaN before the 8-byte store.
        long bits = Double.doubleToLongBits(value);
        this.unsafe.putLong(target, offset, bits);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // Uses the same flag and helper family as getBoolean, so writes and reads agree on where
        // the byte sits.
        if (UnsafeBytes.bigEndian) {
            UnsafeBytes.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeBytes.putBooleanLittleEndian(target, offset, value);
        }

    }

    @Override
    public final float getFloat(Object target, long offset) {
        int bits = unsafe.getInt(target, offset);
        float value = Float.intBitsToFloat(bits);
        return value;
    }

    @Override
    public final double getDouble(Object target, long offset) {
        long bits = unsafe.getLong(target, offset);
        double value = Double.longBitsToDouble(bits);
        return value;
    }

    public UnsafeMemoryAccessor(Unsafe u) {
        super(u);
    }
}
