/*
 * Checked exception that carries only a message, for rejecting bad input.
 */
package unnamed;

public final class InvalidInputException extends Exception {
    public InvalidInputException(String message) {
        super(message);
    }
}
