/*
 * Checks a function's value parameter count as given by the size of G(): mode 0 passes with at
 * least count parameters, and mode 1 passes with exactly count.
 */
package unnamed;

public final class ValueParameterCountCheck extends tw4 {
    public final int $id;
    public final int count;

    @Override
    public final boolean a(jt3 function) {
        switch ($id) {
            case 0:
                return function.G().size() >= this.count;
            default:
                return function.G().size() == this.count;
        }
    }

    public ValueParameterCountCheck() {
        super("must have exactly 2 value parameters", 1);
        this.$id = 1;
        this.count = 2;
    }

    public ValueParameterCountCheck(int count) {
        // The message adds the plural "s" only for counts above 1, so a count of 1 gives "must
        // have at least 1 value parameter".
        super("must have at least " + count + " value parameter" + (count > 1 ? "s" : ""), 1);
        this.$id = 0;
        this.count = count;
    }

}
