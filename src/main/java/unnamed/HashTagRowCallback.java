package unnamed;

/** Measures how many rows a HashTagView's tags need, then places the tags into rows from..to. */
public interface HashTagRowCallback {
    void measureRows();

    void fillRows(int from, int to, int[] rowWidths, boolean oneTagPerPass);
}
