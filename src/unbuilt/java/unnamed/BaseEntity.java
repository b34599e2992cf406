/*
 * Abstract base that calls the superclass constructor with zero and adds a zero flag constant.
 */
package unnamed;

public abstract class BaseEntity extends RemoteStubBase implements EntityContract {
    public static final int NO_FLAGS = 0;

    protected BaseEntity() {
        super(0);
    }
}
