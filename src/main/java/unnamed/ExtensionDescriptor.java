/*
 * Holds one extension field's number, wire type and repetition, and orders descriptors by field
 * number alone.
 */
package unnamed;

/**
 * An extension field: its number, type and whether it repeats.
 */
public final class ExtensionDescriptor implements Comparable<ExtensionDescriptor> {
    public final int number;
    public final WireFieldType type;
    public final boolean repeated;

    public ExtensionDescriptor(int number, WireFieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(ExtensionDescriptor other) {
        // Integer.compare is used instead of subtraction, so extreme numbers can't overflow.
        // Descriptors with the same number compare equal whatever their type.
        return Integer.compare(this.number, other.number);
    }
}
