/*
 * Exception subclass that passes its cause and integer code unchanged to CodedIOException.
 */
package unnamed;

public final class WrappedException extends CodedIOException {
    public WrappedException(Exception exc, int i) {
        super(exc, i);
    }
}
