/*
 * Stateless value type: any two instances are equal and share one constant hash code.
 */
package unnamed;

public final class ZeroFloatHolder {
    @Override
    public final boolean equals(Object obj) {
        float f;
        if (this == obj) {
            return true;
        }
        float f2 = 0.0f;
        if (obj != null) {
            final Class<?> cls1 = obj.getClass();
            Class<?> cls2 = ZeroFloatHolder.class;
            // Only an object of exactly this class can match, and both compared floats are the
            // constant 0.0f, so any such object is equal.
            if (cls2 == cls1) {
                ZeroFloatHolder ZeroFloatHolder = (ZeroFloatHolder) obj;
                f = 0.0f;
                f2 = 0.0f;
                if (Float.compare(f2, f) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so this always returns 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
