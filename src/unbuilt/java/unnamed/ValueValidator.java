/*
 * Eight shared validators, each holding a kind code, that test an int against the accepted values
 * for that kind: five kinds check small fixed sets and three defer to BitmaskUtils, accepting when
 * its result is nonzero.
 */
package unnamed;

public final class ValueValidator {
    public static final ValueValidator BITMASK_ZERO;
    public static final ValueValidator RANGE_ZERO_TO_TWO;
    public static final ValueValidator RANGE_ONE_TO_TWO;
    public static final ValueValidator BITMASK_THREE;
    public static final ValueValidator RANGE_ZERO_TO_FIVE;
    public static final ValueValidator RANGE_ZERO_TO_ONE;
    public static final ValueValidator RANGE_ZERO_TO_SIX;
    public static final ValueValidator BITMASK_SEVEN;
    public final int kind;

    static {
        // Constants are built in kind order 0 to 7, not in field declaration order.
        BITMASK_ZERO = new ValueValidator(0);
        RANGE_ZERO_TO_SIX = new ValueValidator(1);
        RANGE_ZERO_TO_TWO = new ValueValidator(2);
        BITMASK_THREE = new ValueValidator(3);
        RANGE_ZERO_TO_FIVE = new ValueValidator(4);
        RANGE_ZERO_TO_ONE = new ValueValidator(5);
        RANGE_ONE_TO_TWO = new ValueValidator(6);
        BITMASK_SEVEN = new ValueValidator(7);
    }

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    public final boolean accepts(int i) {
        switch (this.kind) {
            case 0:
                return BitmaskUtils.bitmaskZero(i) != 0;
            case 1:
                // Kind 1 accepts 0 through 6; only this case leaves the switch by break and
                // reaches the final return true.
                if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 6) {
                    return false;
                }
                break;
            case 2:
                return i == 0 || i == 1 || i == 2;
            case 3:
                return BitmaskUtils.bitmaskThree(i) != 0;
            case 4:
                // Kind 4 accepts 0 through 5, so accepts(6) is false here but true for kind 1.
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
            case 5:
                return i == 0 || i == 1;
            case 6:
                return i == 1 || i == 2;
            // Every kind above 6, and any negative kind, goes to bitmaskSeven.
            default:
                return BitmaskUtils.bitmaskSeven(i) != 0;
        }
        return true;
    }
}
