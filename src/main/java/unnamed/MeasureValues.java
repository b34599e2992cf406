/*
 * Mutable holder for a count, a ratio and an offset, with no behaviour.
 */
package unnamed;

public final class MeasureValues {
    public int count;
    public float ratio;
    public int offset;
}
