/*
 * Abstract remote-interface base whose constructor passes null to its stub parent.
 */
package unnamed;

public abstract class SkeletonBase extends RemoteInterfaceStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected SkeletonBase() {
        super(null);
    }
}
