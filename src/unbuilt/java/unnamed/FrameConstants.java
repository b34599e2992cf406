/*
 * Abstract FrameBase subtype adding only the MAX_DEPTH_UNSET constant, equal to zero.
 */
package unnamed;

public abstract class FrameConstants extends FrameBase {
    public static final int MAX_DEPTH_UNSET = 0;
}
