/*
 * Builds a static int table sized to the length of BundleUtil.values(3), with slot 1 set to 1,
 * slot 0 set to 2 and slot 2 set to 3; any other slots stay 0.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {
    public static final int[] ordinalMap;
    static {
        int[] iArr = new int[BundleUtil.values(3).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        ordinalMap = iArr;
    }
}
