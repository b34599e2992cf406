/*
 * Base capability check: both methods report false unless a subclass overrides them.
 */
package unnamed;

public abstract class Capability {
    public boolean isCompatible(int[] iArr) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
