/*
 * CounterBase created with second argument 2 plus a string value. The label constructor sets
 * isAlternate false and lastNonZero 0; the other constructor sets isAlternate true and takes
 * lastNonZero as given.
 */
package unnamed;

public final class LabeledCounter extends CounterBase {
    public final boolean isAlternate;
    public final int lastNonZero;
    public final String value;

    public LabeledCounter(int i, String label) {
        super(i, 2);
        this.value = label;
        this.isAlternate = false;
        this.lastNonZero = 0;
    }

    public LabeledCounter(String value, int i, int lastNonZero) {
        super(i, 2);
        this.isAlternate = true;
        this.lastNonZero = lastNonZero;
        this.value = value;
    }
}
