/*
 * At class load, builds lookup tables that turn an enum constant's position into the case number a
 * switch uses. StatementRelationship positions 0 to 3 map to cases 1 to 4 in order, while
 * StatementKind is reordered. Any position that is never set reads as 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$StatementRelationship;
    public static final int[] $SwitchMap$unnamed$StatementKind;

    static {
        int[] iArr = new int[StatementRelationship.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$StatementRelationship = iArr;
        int[] iArr2 = new int[n81.H(4).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        // Positions 0, 1, 4, 2, 3 and 5 receive cases 1 through 6 in that order, so position 4
        // maps to case 3 and position 2 maps to case 4.
        int[] iArr3 = new int[StatementKind.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[4] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr3[2] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr3[3] = 5;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused14) {
        }
        $SwitchMap$unnamed$StatementKind = iArr3;
    }
}
