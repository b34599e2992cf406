/*
 * Exposes a paged list's current layout state through ScrollStateSource, reading each value fresh
 * from owner.getState().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListStateAdapter implements ScrollStateSource {
    public final PagedListState owner;

    public ListStateAdapter(PagedListState pagedListState) {
        this.owner = pagedListState;
    }

    @Override
    public final int getFirstItemCount() {
        return this.owner.getState().itemCount;
    }

    @Override
    public final int getFirstIndex() {
        return ((ItemInfo) ListUtils.first(this.owner.getState().items)).index;
    }

    @Override
    public final int getPageSize() {
        boolean isEmpty = this.owner.getState().items.isEmpty();
        int pageSize = 0;
        if (isEmpty) {
            return 0;
        }
        ListLayoutState state = this.owner.getState();
        ListLayoutState emptyState = PagerLayoutDefaults.EMPTY;
        ScrollOrientation orientation = state.orientation;
        long viewportSize = state.size;
        // the packed size keeps width in the high and height in the low 32 bits
        int height = orientation == ScrollOrientation.Vertical ? (int) (viewportSize & 4294967295L) : (int) (viewportSize >> 32);
        ListLayoutState state2 = this.owner.getState();
        List items = state2.items;
        if (!items.isEmpty()) {
            int size = items.size();
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                ItemInfo itemInfo = (ItemInfo) items.get(i2);
                i += (int) (state2.orientation == ScrollOrientation.Vertical ? itemInfo.size & 4294967295L : itemInfo.size >> 32);
            }
            // Mean item extent on the scroll axis, using integer division, plus spacing: items of
            // 180 and 220 with spacing 50 give 250.
            pageSize = (i / items.size()) + state2.spacing;
        }
        if (pageSize != 0) {
            // A 1000-pixel viewport then gives 1000 / 250 = 4; a quotient of 0 or a zero divisor
            // falls back to 1, so a non-empty list never reports 0.
            int pages = height / pageSize;
            if (pages >= 1) {
                return pages;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.owner.getState().items).isEmpty();
    }

    @Override
    public final int getCurrentValue() {
        return ((IntStateHolder) this.owner.scrollPosition.indexState).getIntValue();
    }
}
