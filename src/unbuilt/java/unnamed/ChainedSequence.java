/*
 * One ItemCollection type with three behaviours picked by mode: 0 wraps a plain list, 1 chains
 * several ItemCollections and answers each query across them, and 2 stands for a single
 * QualifiedName that matches only itself. The source field holds either the list or the name, so
 * every method switches on the same mode before casting it. Modes 0 and 2 fall back to
 * ItemCollectionDefaults for some queries, while mode 1 delegates to its members.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChainedSequence implements ItemCollection {
    public final int mode;
    public final Object source;

    /**
     * The array form always builds a chain: the given collections become the mode 1 member list.
     */
    public ChainedSequence(ItemCollection[] itemCollectionArr) {
        this.mode = 1;
        this.source = ArrayHelpers.toList(itemCollectionArr);
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((List) this.source).isEmpty();
            case 1:
                List list = (List) this.source;
                // A List is always a Collection, so this reads: an empty chain is empty, otherwise
                // the chain is empty only when every member is empty.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (!((ItemCollection) it.next()).isEmpty()) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            // Mode 2 always holds a name, so it never reports empty.
            default:
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return ((List) this.source).iterator();
            case 1:
                // Builds a flattening sequence over the member collections and walks it through
                // FilteredIterator, so members are visited in list order.
                IterableSequence sequence = CollectionHelpers.asSequence((Iterable) this.source);
                ValueExtractorFunction extractor = ValueExtractorFunction.FUNCTION_0;
                return new FilteredIterator(new FlatteningSequence(sequence, extractor, IteratorFunctions.ITERATOR_OF));
            default:
                return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public final boolean containsItem(QualifiedName qualifiedName) {
        switch (this.mode) {
            case 0:
                return ItemCollectionDefaults.contains(this, qualifiedName);
            case 1:
                // Stops at the first member containing the name; an empty chain or no match gives
                // false.
                for (ItemCollection itemCollection : (Iterable<ItemCollection>) CollectionHelpers.asSequence((Iterable) this.source).iterable) {
                    if (itemCollection.containsItem(qualifiedName)) {
                        return true;
                    }
                }
                return false;
            default:
                return ItemCollectionDefaults.contains(this, qualifiedName);
        }
    }

    @Override
    public final CollectionItem findItem(QualifiedName qualifiedName) {
        switch (this.mode) {
            case 0:
                return ItemCollectionDefaults.find(this, qualifiedName);
            case 1:
                // Filters the member sequence with a QualifiedNameFilter for this name and returns
                // the first element that passes, or null when none does.
                Iterator it = SequenceHelpers.filter(CollectionHelpers.asSequence((Iterable) this.source), new QualifiedNameFilter(qualifiedName, 0)).iterator();
                return (CollectionItem) (it.hasNext() ? it.next() : null);
            default:
                // Mode 2 answers only for its own name, with the shared MarkerItem.
                if (qualifiedName.equals((QualifiedName) this.source)) {
                    return MarkerItem.INSTANCE;
                }
                return null;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return ((List) this.source).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Mode is taken exactly as given; modes 0 and 1 cast source to a List.
     */
    public ChainedSequence(List list, int i) {
        this.mode = i;
        this.source = list;
    }

    public ChainedSequence(QualifiedName name) {
        this.mode = 2;
        this.source = name;
    }
}
