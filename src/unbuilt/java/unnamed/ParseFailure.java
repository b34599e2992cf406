/*
 * A BaseException subclass that only passes its message to the parent.
 */
package unnamed;

public class ParseFailure extends BaseException {
    public ParseFailure(String message) {
        super(message);
    }
}
