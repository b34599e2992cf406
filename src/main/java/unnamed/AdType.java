package unnamed;

/** The kind of an ad, with the label that its events report. */
public enum AdType {
    LINEAR("linear"),
    NON_LINEAR("nonlinear"),
    COMPANION("companion");

    public final String label;

    AdType(String label) {
        this.label = label;
    }
}
