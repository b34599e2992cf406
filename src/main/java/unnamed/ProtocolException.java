/*
 * IOException subtype carrying a message and, optionally, the underlying cause of the failure.
 */
package unnamed;

import java.io.IOException;

public class ProtocolException extends IOException {
  public ProtocolException(String message) {
    super(message);
  }

  public ProtocolException(String message, Throwable cause) {
    super(message, cause);
  }
}
