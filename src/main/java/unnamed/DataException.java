/*
 * Checked exception that carries an optional message and nothing else.
 */
package unnamed;

public final class DataException extends Exception {

    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }
}
