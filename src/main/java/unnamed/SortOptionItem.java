package unnamed;

/** One choice of a single-choice list: its label (a string resource) and whether it is the chosen one. */
public final class SortOptionItem {
    public final int textRes;
    public boolean selected;

    public SortOptionItem(int textRes, boolean selected) {
        this.textRes = textRes;
        this.selected = selected;
    }
}
