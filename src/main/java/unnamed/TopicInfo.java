/*
 * Copies a topic detail response into the plain fields that analytics events read; from is the
 * only way to build one.
 */
package unnamed;

import ist.giloo.android.data.model.response.TopicDetailPageResponse;

/** What the analytics events tell of a topic, read from its detail page. */
public final class TopicInfo {
    public int id;
    public String title;
    public String titleZhTw;
    public String titleEnUs;
    public String description;
    public String url;
    public String deepLink;

    public static TopicInfo from(TopicDetailPageResponse response) {
        TopicInfo info = new TopicInfo();
        Integer id = response.getId();
        // A missing id becomes 0 so the int field always holds a number.
        info.id = id != null ? id : 0;
        info.title = response.getTitle();
        info.titleZhTw = response.getTitleZhTw();
        info.titleEnUs = response.getTitleEnUs();
        info.description = response.getDescriptionZhTw();
        info.url = response.getShareLink();
        info.deepLink = "mediaapp://topics/" + id;
        return info;
    }
}
