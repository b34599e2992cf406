/*
 * GeneralUtils subclass that adds nothing; its shared INSTANCE passes 19 to the parent
 * constructor.
 */
package unnamed;

public final class FixedBuffer extends GeneralUtils {

    public static final FixedBuffer INSTANCE = new FixedBuffer(19);

    public FixedBuffer(int prime) {
        super(prime);
    }
}
