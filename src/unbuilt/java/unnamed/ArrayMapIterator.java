/*
 * An abstract helper whose map field and three int fields are read in different ways by different
 * methods. One group of methods iterates over an ArrayMap, skipping empty slots and supporting
 * remove with a modification count check. readShort reads from a ByteBuffer, and
 * setViewTagAndDelegate stores a tag on a View. Each method casts map to its own type, so a caller
 * must set map to the matching object before using that method.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class ArrayMapIterator {

    public Object map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public ArrayMapIterator() {
        // The first instance creates the shared ObjectPool, with size 25.
        if (ObjectPool.instance == null) {
            ObjectPool.instance = new ObjectPool(25);
        }
    }

    /**
     * Reads a short at byte offset lastIndex+n when n is below expectedModCount, and returns 0
     * otherwise.
     */
    public int readShort(int n) {
        if (n < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastIndex + n);
        }
        return 0;
    }

    public void checkForComodification() {
        // Passes silently while the map's modCount matches the count recorded by this iterator.
        if (((ArrayMap) this.map).modCount == expectedModCount) {
            return;
        }
        Logger2.onConcurrentModification();
    }

    public void advanceToValidIndex() {
        // Skips slots whose presence entry is negative and stops at length, so hasNext then
        // reports whether a filled slot remains.
        while (this.index < ((ArrayMap)this.map).length && ((ArrayMap)this.map).presence[this.index] < 0) {
            ++this.index;
        }
    }

    public void setViewTagAndDelegate(View view, Object tag) {
        // At or above the API level held in lastIndex, the work goes to the subclass's setViewTag.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            this.setViewTag(view, tag);
        }
        else {
            Object viewTag;
            if (Build.VERSION.SDK_INT >= this.lastIndex) {
                viewTag = this.getViewTag(view);
            }
            else {
                // Below that level, the existing tag under key index counts only if it is an
                // instance of the Class held in map.
                final Object tag2 = view.getTag(this.index);
                if (((Class) this.map).isInstance(tag2)) {
                    viewTag = tag2;
                }
                else {
                    viewTag = null;
                }
            }
            DelegateAdapter delegate = null;
            // When the subclass asks for an update, the view first gets an accessibility delegate.
            // It reuses the one inside a wrapper, wraps a plain one, or creates a new one. Then
            // the tag is stored and setBackingTag is called with expectedModCount.
            if (this.shouldUpdateTag(viewTag, tag)) {
                final View.AccessibilityDelegate delegate2 = ViewCompatCache.getDelegate(view);
                if (delegate2 != null) {
                    if (delegate2 instanceof DelegateWrapper) {
                        delegate = ((DelegateWrapper)delegate2).compat;
                    }
                    else {
                        delegate = new DelegateAdapter(delegate2);
                    }
                }
                DelegateAdapter delegate3 = delegate;
                if (delegate == null) {
                    delegate3 = new DelegateAdapter();
                }
                ViewCompatCache.setDelegate(view, delegate3);
                view.setTag(this.index, tag);
                ViewCompatCache.setBackingTag(view, this.expectedModCount);
            }
        }
    }

    public abstract boolean shouldUpdateTag(final Object p0, final Object p1);

    public boolean hasNext() {
        return this.index < ((ArrayMap)this.map).length;
    }

    public void remove() {
        final ArrayMap map = (ArrayMap)this.map;
        this.checkForComodification();
        // A lastIndex of -1 means there is no element to remove, which is the state after
        // construction or right after a remove.
        if (this.lastIndex != -1) {
            map.ensureMutable();
            map.removeAt(this.lastIndex);
            // Resetting to -1 stops a second remove from running without a call to next in
            // between.
            this.lastIndex = -1;
            // Takes up the map's new count, so this iterator's own removal does not trip the next
            // comodification check.
            this.expectedModCount = map.modCount;
            return;
        }
        Logger2.logResumeBeforeInvoke("Call next() before removing element from the iterator.");
    }

    public abstract Object getViewTag(final View p0);

    public abstract void setViewTag(final View p0,final Object p1);

    /**
     * Unlike the no-argument constructor, this one leaves the shared ObjectPool alone.
     */
    public ArrayMapIterator(int n) {
    }
}
