/*
 * Exposes the values of a map builder as a collection: kind 0 is backed by a MutableMapBuilder and
 * any other kind by a PersistentMapBuilder. Size, contains, clear and iteration go to the builder,
 * and add throws for both kinds. Removal for kind 0 checks that the builder is mutable and works
 * through it. Other kinds inherit AbstractCollection's removal, which works through the iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class WrappedCollection extends AbstractCollection implements Collection, DataMarker {
    public final int kind;
    public final Object backing;

    public WrappedCollection(int i, Object obj) {
        this.kind = i;
        this.backing = obj;
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // A null argument fails with NullPointerException before the
                // UnsupportedOperationException is thrown.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, and add throws here, so
                // only an empty argument returns false.
                return super.addAll(collection);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MutableMapBuilder builder = (MutableMapBuilder) this.backing;
                builder.checkMutable();
                // Only the single entry at the found index is removed; other entries with an equal
                // value stay.
                int i = builder.indexOfValue(obj);
                if (i < 0) {
                    return false;
                }
                builder.removeAt(i);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                MutableMapBuilder builder = (MutableMapBuilder) obj;
                builder.getClass();
                return new MapBuilderIterator(builder, 2);
            default:
                PersistentMapBuilder persistentBuilder = (PersistentMapBuilder) obj;
                // Each iterator gets a fresh array of eight NodeValuePath objects.
                NodePath[] paths = new NodePath[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    paths[i2] = new NodeValuePath(2);
                }
                return new MapBuilderValuesIterator(persistentBuilder, paths);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MutableMapBuilder) this.backing).clear();
                return;
            default:
                ((PersistentMapBuilder) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).containsValue(obj);
            default:
                return ((PersistentMapBuilder) this.backing).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).isEmpty();
            default:
                // The inherited check compares size() with zero, which reads the persistent
                // builder's count.
                return super.isEmpty();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MutableMapBuilder) this.backing).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MutableMapBuilder) this.backing).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MutableMapBuilder) this.backing).length;
            default:
                return ((PersistentMapBuilder) this.backing).count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
