/*
 * Resolves the media item tag for a period: it looks the period up by uid, fetches the period's
 * window and takes the item data's tag.
 */
package unnamed;

public final class WindowTag {
    public final String tag;
    public final boolean position;

    public WindowTag(Timeline timeline, PeriodInfo periodInfo, boolean z) {
        String str;
        this.position = z;
        Period periodByUid = timeline.getPeriodByUid(periodInfo.uid, new Period());
        Window window = new Window();
        timeline.getWindow(periodByUid.windowIndex, window);
        MediaItemData mediaItemData = window.mediaItem.data;
        Object tagValue;
        if (mediaItemData != null && (tagValue = mediaItemData.tag) != null) {
            // The cast throws ClassCastException if the tag is not a String; missing data or a
            // missing tag gives null instead.
            str = (String) tagValue;
        } else {
            str = null;
        }
        this.tag = str;
    }
}
