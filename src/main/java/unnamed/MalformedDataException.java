package unnamed;

import java.io.IOException;

/**
 * Thrown when media data can not be parsed because it is malformed.
 */
public final class MalformedDataException extends IOException {
    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException createMalformed(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }
}
