package unnamed;

/** An unsigned 16-bit value kept in the bits of a short, as UShortSerializer reads and writes it. */
public final class UShort {
    public final short data;

    public UShort(short data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShort && ((UShort) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data & 0xFFFF);
    }
}
