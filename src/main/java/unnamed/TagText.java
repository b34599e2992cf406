package unnamed;

/** A plain string annotation of a text range. */
public final class TagText {
    public final String value;

    public TagText(String value) {
        this.value = value;
    }
}
