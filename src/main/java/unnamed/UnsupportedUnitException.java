package unnamed;

/**
 * Thrown by ThrowHelpers.throwUnsupportedUnit for a unit that a conversion does not know.
 */
public final class UnsupportedUnitException extends RuntimeException {
    public UnsupportedUnitException(String message) {
        super(message);
    }
}
