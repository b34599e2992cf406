/*
 * Stands in for an immutable array during serialization: it stores the elements, and readResolve
 * swaps itself for ImmutableArrays.copyOf of them when read back.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableArraySerialized implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] elements;

    public ImmutableArraySerialized(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return ImmutableArrays.copyOf(this.elements);
    }
}
