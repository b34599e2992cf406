/*
 * Passes the holder and status message unchanged to BaseApiException.
 */
package unnamed;

public final class ApiErrorException extends BaseApiException {

  public ApiErrorException(ParentHolder holder, String statusMessage) {
    super(holder, statusMessage);
  }
}
