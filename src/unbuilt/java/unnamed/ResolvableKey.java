/*
 * Serialized form of a key that is turned back into a KeyEntry on deserialization.
 */
package unnamed;

import java.io.Serializable;

public final class ResolvableKey implements Serializable {
    /**
     * Changing this value stops previously serialized streams of this class from being read.
     */
    private static final long serialVersionUID = 20160803001L;
    public final String name;
    public final String value;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ResolvableKey(String name, String value, boolean primaryFlag, boolean secondaryFlag) {
        this.name = name;
        this.value = value;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    private final Object readResolve() {
        Object defaultEntry = KeyEntry.DEFAULT;
        // Deserialization returns a KeyEntry with the same four values instead of this object.
        return new KeyEntry(name, value, primaryFlag, secondaryFlag);
    }
}
