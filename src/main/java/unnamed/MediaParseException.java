package unnamed;

/** A cast queue item's description could not be read. */
public class MediaParseException extends Exception {
    public MediaParseException(String message) {
        super(message);
    }
}
