/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class ParseException2 extends Exception {
    public ParseException2(String str) {
        super(str);
    }
}
