package unnamed;

/** One named kind bit (or mask) of DescriptorKindFilter, for its toString. */
public final class KindEntry {
    public final int bit;
    public final String label;

    public KindEntry(int bit, String label) {
        this.bit = bit;
        this.label = label;
    }
}
