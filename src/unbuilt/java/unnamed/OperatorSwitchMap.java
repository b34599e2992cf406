/*
 * Maps Operator ordinals to switch case numbers: AND 1, NOT 2, OR 3, every other constant 0. A
 * missing constant's NoSuchFieldError is swallowed, leaving 0.
 */
package unnamed;

public abstract class OperatorSwitchMap {
    public static final int[] operatorCases = new int[Operator.values().length];

    static {
        try {
            operatorCases[Operator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorCases[Operator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorCases[Operator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
