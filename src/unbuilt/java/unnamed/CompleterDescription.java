/*
 * Describes a pending future by the tag of its Completer, read through the holder's completerRef,
 * and returns a fixed message when that yields null; a tag of "upload" gives "tag=[upload]".
 */
package unnamed;

public final class CompleterDescription extends AbstractFutureBase {
    public final CompleterHolder completer;

    @Override
    public final String pendingToString() {
        CompleterHolder completerHolder = this.completer;
        Completer completer = (Completer) completerHolder.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }

        return "tag=[" + completer.tag + ']';
    }

    public CompleterDescription(CompleterHolder holder) {
        this.completer = holder;
    }
}
