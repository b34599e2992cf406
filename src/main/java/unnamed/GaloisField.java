/*
 * Arithmetic in a binary Galois field with size elements, built from a primitive polynomial given
 * as an int bit mask, with 2 as the generator. The constructor fills an exponent table by repeated
 * doubling with reduction, then inverts it into a log table; multiply and inverse work by adding
 * or negating logarithms modulo size - 1. Shared instances cover sizes from 16 to 4096, and each
 * field builds its zero and one polynomials once; buildMonomial returns that zero.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    /**
     * FIELD_285 and FIELD_301 share size 256 but differ in primitive and in generator base, 0
     * versus 1.
     */
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);

    public static final GaloisField DEFAULT_FIELD = GaloisField.FIELD_301;
    public static final GaloisField SMALL_FIELD = FIELD_67;

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;
    public final GaloisPoly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int gen) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = gen;
        expTable = new int[size];
        logTable = new int[size];

        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            // Once doubling reaches size, XOR with the primitive reduces the value and the mask
            // keeps it below size. Example in FIELD_19: 8*2=16, 16^19=3, so expTable[4]=3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only size - 1 entries are inverted: expTable[size-1] wraps back to 1 and would overwrite
        // logTable[1] with size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GaloisPoly(this, new int[]{0});
        one = new GaloisPoly(this, new int[]{1});
    }


    /**
     * Builds coefficient times x^degree, with the coefficient at index 0 of a degree+1 array; a
     * zero coefficient returns the shared zero.
     */
    public final GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            // A negative degree goes to JsonTransformer.rejectArgument; the null is returned only
            // if that call returns.
            JsonTransformer.rejectArgument();
            return null;
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }


    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = alpha^(size-1-log a). Example in FIELD_19: log 3 = 4, so the result is
        // expTable[11] = 14, and 3*14 = 1.
        return expTable[size - logTable[a] - 1];
    }



    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Zero has no logarithm, so it is handled before the lookup. Example in FIELD_19: 3*8
        // gives logs 4+3=7, and expTable[7]=11.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
