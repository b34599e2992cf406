/*
 * Computes once, at class load, the float exponent log(0.78) / log(0.9), which is about 2.36.
 */
package unnamed;

public abstract class DecayConstants {
    public static final float EXPONENT;

    static {
        EXPONENT = ((float)(Math.log(0.78) / Math.log(0.9)));
    }
}
