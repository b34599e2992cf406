/*
 * IOException subtype whose three constructors take a message, a message with a cause, or a cause
 * alone.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException {
  public StreamException(String message) {
    super(message);
  }

  public StreamException(String message, Throwable cause) {
    super(message, cause);
  }

  public StreamException(Throwable cause) {
    super(cause);
  }
}
