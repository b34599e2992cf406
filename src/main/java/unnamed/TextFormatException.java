package unnamed;

/** The text being read does not have the expected form (a premature end, or other text than expected). */
public class TextFormatException extends Exception {
    public TextFormatException(String message) {
        super(message);
    }
}
