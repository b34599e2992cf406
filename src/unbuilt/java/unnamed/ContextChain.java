/*
 * A persistent linked list of coroutine context elements: each node holds one element plus the
 * context to its left, so adding an element builds a new node rather than changing one. Lookups
 * walk from the newest element leftward, fold visits elements oldest first, and minusKey rebuilds
 * only the part of the chain in front of the removed element. Equality compares the elements
 * without regard to order. Java serialization goes through writeReplace to a flat array, and
 * direct deserialization is refused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class ContextChain implements CoroutineContext, Serializable {
    public final Element element;
    public final CoroutineContext left;

    public ContextChain(Element element, CoroutineContext left) {
        // getClass serves as a null check on both arguments.
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    /**
     * Blocks reading this class from a stream directly, so only the replacement produced by
     * writeReplace can be deserialized.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Folds the left side first, so the operation sees elements from oldest to newest: with
        // element A on the left and B here, the result is op(op(initial, A), B).
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final Element get(Key key) {
        CoroutineContext combinedContext;
        key.getClass();
        ContextChain combinedContext2 = this;
        // Loops instead of recursing through nested chains; the innermost left, which is not a
        // chain, answers the lookup itself.
        while (true) {
            Element element2 = combinedContext2.element.get(key);
            if (element2 != null) {
                return element2;
            }
            combinedContext = combinedContext2.left;
            if (!(combinedContext instanceof ContextChain)) {
                break;
            }
            combinedContext2 = (ContextChain) combinedContext;
        }
        return combinedContext.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        key.getClass();
        Element element2 = this.element;
        Element element3 = element2.get(key);
        CoroutineContext coroutineScope3 = this.left;
        // If this node's element matches the key, removing it leaves just the left side.
        if (element3 != null) {
            return coroutineScope3;
        }
        CoroutineContext minusKey = coroutineScope3.minusKey(key);
        // Returning this when the left side is unchanged avoids building a copy when the key is
        // absent.
        if (minusKey == coroutineScope3) {
            return this;
        }
        // If removal emptied the left side, the lone element stands as the context by itself, with
        // no chain node around it.
        return minusKey == EmptyContext.INSTANCE ? element2 : new ContextChain(element2, minusKey);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ContextChain)) {
                return false;
            }
            ContextChain left2 = (ContextChain) other;
            // Sizes must match first because the loop below only checks that every element of this
            // chain is found in the other; without this check, a longer chain that also held all
            // these elements would compare equal.
            if (left2.size() != size()) {
                return false;
            }
            ContextChain combinedContext = this;
            boolean right;
            while (true) {
                Element element2 = combinedContext.element;
                if (!Intrinsics.areEqual(left2.get(element2.getKey()), element2)) {
                    right = false;
                    break;
                }
                CoroutineContext coroutineScope3 = combinedContext.left;
                if (!(coroutineScope3 instanceof ContextChain)) {
                    coroutineScope3.getClass();
                    // The loop ends at the innermost left, which is compared as a single element.
                    right = Intrinsics.areEqual(left2.get(((Element) coroutineScope3).getKey()), coroutineScope3);
                    break;
                } else {
                    combinedContext = (ContextChain) coroutineScope3;
                }
            }
            if (!right) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineScope3) {
        coroutineScope3.getClass();
        // Adding the empty context returns this chain unchanged; otherwise the added context is
        // folded with FoldOperation(1), starting from this chain.
        return coroutineScope3 == EmptyContext.INSTANCE ? this : (CoroutineContext) coroutineScope3.fold(new FoldOperation(1), this);
    }

    // Serializes through a flat array of the chained elements
    private final Object writeReplace() {
        int size2 = size();
        CoroutineContext[] coroutineScope3Arr = new CoroutineContext[size2];
        Counter count = new Counter();
        // The count gathered in Counter during the fold is compared with size afterwards, to
        // confirm the array was filled exactly.
        fold(new ArrayCollector(coroutineScope3Arr, 0, count), UnitObject.INSTANCE);
        // A count mismatch is logged, and null is returned instead of a replacement.
        if (!(count.count == size2)) {
            Logger2.log("Check failed.");
            return null;
        }
        return new SerializedContext(coroutineScope3Arr);
    }

    public final int size() {
        ContextChain combinedContext = this;
        // Starts at 2 because the smallest chain has its own element plus a non-chain left counted
        // as one; each nested chain on the left adds one, so a chain whose left is a chain over a
        // single element gives 3.
        int i = 2;
        while (true) {
            CoroutineContext left = combinedContext.left;
            combinedContext = left instanceof ContextChain ? (ContextChain) left : null;
            if (combinedContext == null) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final String toString() {
        // FoldOperation(0) builds the inner text from the elements, oldest first, and the result
        // is wrapped in square brackets.
        return "[" + ((String) fold(new FoldOperation(0), "")) + "]";
    }
}
