package unnamed;

/** The text that labels a {@link ValuePair} entry. */
public final class LabelText {
    public String text;
}
