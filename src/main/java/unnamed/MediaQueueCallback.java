/*
 * Base listener for changes to a media queue. Reload, reorder and will-change notices do nothing
 * by default, while subclasses must supply the insert, remove, update and changed handlers.
 */
package unnamed;

import java.util.List;

public abstract class MediaQueueCallback {
    public void itemsReloaded() {
    }

    public void itemsReorderedAtIndexes(List<Integer> toIndexes, int i) {
    }

    public void mediaQueueWillChange() {
    }

    public abstract void itemsInsertedInRange(int i, int i2);

    public abstract void itemsRemovedAtIndexes(int[] iArr);

    public abstract void itemsUpdatedAtIndexes(int[] iArr);

    public abstract void mediaQueueChanged();
}
