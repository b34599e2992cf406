package unnamed;

/** One video quality the viewer can pick: its key, its label and whether it is selected. */
public final class QualityOption {
    public final String key;
    public final String label;
    public boolean selected;

    public QualityOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
