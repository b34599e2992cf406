package unnamed;

public final class ValuePair {

    public LabelText label;
    public DetailInfo detail;

    @Override
    public final String toString() {
        return label.text;
    }
}
