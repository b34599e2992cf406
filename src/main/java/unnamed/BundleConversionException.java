package unnamed;

/** A value of an in-app message's extras that a Bundle cannot hold (NotificationHelper.toBundle). */
public final class BundleConversionException extends Exception {
    public BundleConversionException(String message) {
        super(message);
    }
}
