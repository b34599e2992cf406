/*
 * Holds one shared instance and the default style, StyleDefaults.DEFAULT.
 */
package unnamed;

public final class ConstantsHolder2 {

    public static final StyleDefaults defaultStyle;

    public static final ConstantsHolder2 INSTANCE = new ConstantsHolder2();

    static {
        defaultStyle = StyleDefaults.DEFAULT;
    }
}
