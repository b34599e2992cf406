package unnamed;

/** What the analytics events tell of a reading. */
public final class ReadingItem {
    public String id;
    public String url;
    public String deepLink;
    public String titleZhTw;
    public String coverImage;
    public String description;
    public String authorName;
    public String tag;
}
