package unnamed;

import java.io.IOException;

/** A protobuf message could not be written to its output. */
public class ProtoWriteException extends IOException {
    public ProtoWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
