/*
 * Minimal BaseSequence whose iterator is a ResponseDelivery over itself; it collects nothing, is
 * never suspended and returns null as its result. Child creation and restart return this same
 * instance, so calls chain on one object, while a start position of 0 throws a
 * NullPointerException.
 */
package unnamed;

import java.util.Collection;

public final class PassThroughSequence extends BaseSequence {
    @Override
    public final SequenceIterator iterator() {
        return new ResponseDelivery(10, this);
    }

    @Override
    public final void collectInto(Collection destination) {
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final SequenceNode createChild(int startCallPosition, ItemCollection predicate, Element element, FunctionDescriptor params, Key state, SharedConstants call) {
        if (startCallPosition == 0) {
            throw null;
        } else {
            return this;
        }
    }

    @Override
    public final DeclarationBase withRestarted(QueryParams element, int kind, Cursor completion) {
        // Delegates to withStart, so a kind of 0 throws here too, and otherwise returns this.
        this.withStart(element, kind, completion);
        return this;
    }

    @Override
    public final Object getResult(Outcome result) {
        return null;
    }

    @Override
    public final BaseSequence withStart(Element currentElement, int startCallPosition, Cursor parent) {
        if (startCallPosition == 0) {
            throw null;
        } else {
            return this;
        }
    }

    public PassThroughSequence(Element element, BaseSequence original, ItemCollection items, Key key, int kind, SharedConstants constants) {
        super(element, original, items, key, kind, constants);
    }
}
