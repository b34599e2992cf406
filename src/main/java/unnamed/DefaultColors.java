/*
 * Holds one shared default color, copied from ColorConstants.DEFAULT at class initialization.
 */
package unnamed;

public abstract class DefaultColors {

    public static final long DEFAULT_COLOR;

    static {
        DEFAULT_COLOR = ColorConstants.DEFAULT;
    }
}
