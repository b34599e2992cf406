/*
 * Abstract base that gives every subclass one public, mutable boolean flag named enabled.
 */
package unnamed;

public abstract class AbstractFlagged {
    public boolean enabled;
}
