package unnamed;

/** One choice of a single-choice list (OptionAdapter): its label and whether it is the chosen one. */
public final class OptionItem {
    public final String label;
    public boolean selected;

    public OptionItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
