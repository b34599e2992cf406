/*
 * Shared singleton returned as a no-value result; it prints as kotlin.Unit.
 */
package unnamed;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    public final String toString() {
        return "kotlin.Unit";
    }
}
