package unnamed;

/** The rows that a HashTagView measured: how many, and whether (and how many) tags fit no row. */
public final class OverflowState {
    public int rowCount;
    public boolean overflowed;
    public int hiddenCount;
}
