/*
 * A fixed array-backed list: get and size read a private copy, and AbstractList's add, set and
 * remove throw.
 */
package unnamed;

/**
 * An unmodifiable list of billing items.
 */
public final class ImmutableBillingList extends java.util.AbstractList implements BillingList {
    /** The empty list. */
    public static final ImmutableBillingList EMPTY = new ImmutableBillingList(new Object[0]);

    private final Object[] items;

    public ImmutableBillingList(Object[] items) {
        // The array is cloned so that later writes to the caller's array never show through.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
