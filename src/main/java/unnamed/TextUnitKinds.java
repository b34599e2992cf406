package unnamed;

/** Compose's TextUnitType equality on the packed type values that TextUnitValues.typeOf reads. */
public final class TextUnitKinds {
    private TextUnitKinds() {
    }

    public static boolean sameKind(long type, long other) {
        return type == other;
    }
}
