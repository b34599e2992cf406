/*
 * An AppException that carries only a message, passed unchanged to the superclass.
 */
package unnamed;

public final class RequestException extends AppException {
    public static final long serialVersionUID = 1;

    public RequestException(String str) {
        super(str);
    }
}
