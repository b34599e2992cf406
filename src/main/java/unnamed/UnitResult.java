package unnamed;

/**
 * The one value a converter returns when its work is only a side effect (Kotlin's Unit).
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
