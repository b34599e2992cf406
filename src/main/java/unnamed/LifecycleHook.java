package unnamed;

/**
 * A hook run at a lifecycle point.
 */
public interface LifecycleHook {
    void doNothing();
}
