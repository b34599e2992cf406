package unnamed;

/**
 * A key of the semantics that a layout node collects (Compose's SemanticsPropertyKey in the form
 * that the merged semantics lambdas use): a name, compared by identity.
 */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + this.name;
    }
}
