/*
 * Adapts either a list scroll state (kind 0) or a pager state (any other kind) to one set of
 * scroll queries and passes raw scrolling on to the wrapped handler. getIndexForPosition returns
 * the pixel distance from the current scroll position to a target item or page. getMinIndex gives
 * the first visible index or page, getStartIndex the last visible one, and getMaxIndex the offset
 * of the first visible item or page. seekTo asks the state to scroll to the given item or page.
 */
package unnamed;

import java.util.List;

public final class TimelineIndexer implements ScrollHandler {
    public final int kind;
    public final ScrollStateSource src;
    public final ScrollHandler delegate;

    public TimelineIndexer(ScrollHandler scrollHandler, ScrollStateSource state, int i) {
        this.kind = i;
        this.src = state;
        this.delegate = scrollHandler;
    }

    @Override
    public final float scrollBy(float f) {
        return this.delegate.scrollBy(f);
    }

    public final int getIndexForPosition(int i) {
        int currentKind = this.kind;
        ScrollStateSource state = this.src;
        int result = 0;
        switch (currentKind) {
            case 0:
                ListScrollState listState = (ListScrollState) state;
                ListLayoutInfo layoutInfo = listState.getLayoutInfo();
                if (!layoutInfo.visibleItems.isEmpty()) {
                    int firstIndex = listState.getFirstVisibleIndex();
                    // The target counts as laid out when it lies between the first visible index
                    // and the last visible index that getStartIndex returns.
                    if (i <= getStartIndex() && firstIndex <= i) {
                        // The item is laid out, so use its actual offset.
                        Object obj = null;
                        List<ListItemInfo> list = layoutInfo.visibleItems;
                        int size = list.size();
                        int position = 0;
                        while (true) {
                            if (position < size) {
                                Object candidate = list.get(position);
                                ListItemInfo itemInfo = (ListItemInfo) candidate;
                                if (itemInfo.index == i) {
                                    obj = candidate;
                                } else {
                                    position++;
                                    continue;
                                }
                            }
                            ListItemInfo found = (ListItemInfo) obj;
                            // When no visible item has that index, the distance is 0.
                            return found != null ? found.offset : 0;
                        }
                    }
                    // Otherwise estimate from the average item size.
                    int averageSize = LayoutInfoUtils.averageItemSize(layoutInfo);
                    // Example: an average size of 100, a first visible index of 3 with offset 40,
                    // and target 6 give 100*3-40 = 260.
                    result = (averageSize * (i - listState.getFirstVisibleIndex())) - listState.getFirstVisibleOffset();
                    return result;
                }
                // With nothing laid out there is no size to estimate from, so the distance is 0.
                return 0;
            default:
                PagerScrollState pagerState = (PagerScrollState) state;
                int delta = i - pagerState.getCurrentPage();
                // Example: page size with spacing 500, current page 2, offset fraction 0.2 and
                // target 4 give 500*2-0.2*500 = 900; with a current offset of 1000 and a maximum
                // of 1500, 1900 is clamped to 1500, so 500 is returned.
                int offset = Rounding.roundToInt(pagerState.getPageSizeWithSpacing() * delta - pagerState.getCurrentPageOffsetFraction() * pagerState.getPageSizeWithSpacing() + 0.0f);
                return (int) (MathUtils.coerceIn(ScrollOffsets.currentOffset(pagerState) + offset, pagerState.minScrollOffset, pagerState.maxScrollOffset) - ScrollOffsets.currentOffset(pagerState));
        }
    }

    public final int getMaxIndex() {
        int currentKind = this.kind;
        ScrollStateSource state = this.src;
        switch (currentKind) {
            case 0:
                return ((ListScrollState) state).getFirstVisibleOffset();
            default:
                return ((PagerScrollState) state).firstVisiblePageOffset;
        }
    }

    public final int getMinIndex() {
        int currentKind = this.kind;
        ScrollStateSource state = this.src;
        switch (currentKind) {
            case 0:
                return ((ListScrollState) state).getFirstVisibleIndex();
            default:
                return ((PagerScrollState) state).firstVisiblePage;
        }
    }

    public final int getStartIndex() {
        int currentKind = this.kind;
        ScrollStateSource state = this.src;
        int index = 0;
        switch (currentKind) {
            case 0:
                // The list case falls back to index 0 when no item is visible, while the pager
                // case reads the last visible page directly.
                ListItemInfo itemInfo = (ListItemInfo) CollectionUtils.lastOrNull(((ListScrollState) state).getLayoutInfo().visibleItems);
                if (itemInfo != null) {
                    index = itemInfo.index;
                }
                return index;
            default:
                return ((PageInfo) CollectionUtils.last(((PagerScrollState) state).getLayoutInfo().visiblePages)).index;
        }
    }

    public final void seekTo(int i) {
        int currentKind = this.kind;
        ScrollStateSource state = this.src;
        switch (currentKind) {
            case 0:
                ((ListScrollState) state).requestScrollToItem(i);
                return;
            default:
                PagerScrollState pagerState = (PagerScrollState) state;
                // 0.0f divided by the page size gives an offset fraction of 0, which aligns the
                // target page at its start.
                pagerState.requestScrollToPage(i, 0.0f / pagerState.getPageSizeWithSpacing(), true);
                return;
        }
    }
}
