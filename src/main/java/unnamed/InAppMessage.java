/*
 * Holds one in-app message: its id, image URL, deep link, title, text, payload and start and end
 * times, with status starting at 1. toMap flattens these into AnalyticsParams under its own keys.
 * For example, the message goes under "text", the payload under "qgPayload", and the status as the
 * name BundleUtil.statusName gives it.
 */
package unnamed;

import java.util.TreeMap;

public final class InAppMessage {
    /**
     * One sorted map shared by all instances.
     */
    public static final TreeMap instances = new TreeMap<>();
    public final String notificationId;
    public final String deepLink;
    public final long dateStart;
    public final AnalyticsParams payload;
    public final String title;
    public final long dateEnd;
    public final String imageUrl;
    public final String message;
    public int status;
    /** The message's tag and extras, which its deep link is opened with (TypeUtils.openInAppDeepLink). */
    public String tag = "";
    public java.util.Map extras;

    public InAppMessage(String id, String image, String deepLink, String title, String message, AnalyticsParams payload, long j, long k) {
        this.notificationId = id;
        this.imageUrl = image;
        this.deepLink = deepLink;
        this.title = title;
        this.message = message;
        this.payload = payload;
        this.dateStart = j;
        this.dateEnd = k;
        this.status = 1;
    }

    public final AnalyticsParams toMap() throws EventParamException {
        AnalyticsParams map = new AnalyticsParams();
        map.put("notificationId", this.notificationId);
        map.put("image", this.imageUrl);
        map.put("deepLink", this.deepLink);
        map.put("title", this.title);
        map.put("text", this.message);
        map.put("qgPayload", this.payload);
        // putLong takes the value before the key, the reverse of put.
        map.putLong(this.dateStart, "startTime");
        map.putLong(this.dateEnd, "endTime");
        map.put("status", BundleUtil.statusName(this.status));
        return map;
    }
}
