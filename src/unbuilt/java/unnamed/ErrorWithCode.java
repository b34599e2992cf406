/*
 * ErrorBase subclass that only passes its int argument to the superclass constructor.
 */
package unnamed;

public final class ErrorWithCode extends ErrorBase {
    public ErrorWithCode(int i) {
        super(i);
    }
}
