package unnamed;

/**
 * Serialisable; the version id is fixed at 1.
 */
public final class ServiceException extends AppException {
    public static final long serialVersionUID = 1;

    public ServiceException() {
    }

    public ServiceException(String str) {
        super(str);
    }

    /** The service's error (sign-in's request error): its code, status and message. */
    public ErrorInfo info;
}
