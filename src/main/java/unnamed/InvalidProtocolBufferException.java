package unnamed;

import java.io.IOException;

/**
 * Thrown when protobuf data can not be read or written as its schema says.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
