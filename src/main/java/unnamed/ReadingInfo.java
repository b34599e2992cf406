package unnamed;

import ist.giloo.android.data.model.response.ReadingPageResponse;

/** Builds what the analytics events tell of a reading (a ReadingItem) from the reading's page. */
public final class ReadingInfo {
    private ReadingInfo() {
    }

    public static ReadingItem from(ReadingPageResponse page) {
        ReadingItem item = new ReadingItem();
        item.id = page.getId();
        item.titleZhTw = page.getTitle();
        item.description = page.getDescription();
        return item;
    }
}
