package unnamed;

/** A failure of the media pipeline (a decoder, a source) with its error code. */
public class MediaException extends Exception {
    public final int errorCode;

    public MediaException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
