/*
 * Parses one in-app campaign entry into fields, all set once in the constructor; only dimension
 * stays writable. The flag, number and decimal helpers turn an absent or unreadable key into its
 * default. The nested inbox, badge, message, creativeStudio and layout objects are read only when
 * present; otherwise their fields take empty strings, false, zero or null. The getters give a few
 * fields second names.
 */
package unnamed;

import java.util.Map;

/**
 * One in-app message (campaign) of the push SDK, parsed once from the JSON entry that the app hands
 * the SDK: its ids and time window, the inbox texts, the badge and its side message, the HTML or
 * creative-studio content, and the flags that drive the in-app views. Missing keys take the
 * defaults below. Kotlin callers read some values under a second name (getters below).
 */
public final class InAppMessage2 {

    /** The bundled HTML layout's size, by its JSON value. */
    public enum LayoutSize {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("large");

        public final String value;

        LayoutSize(String value) {
            this.value = value;
        }

        /**
         * Matches the JSON string exactly. Any other value, including an empty size, gives null,
         * so Layout.size can be null.
         */
        static LayoutSize of(String value) {
            for (LayoutSize size : values()) {
                if (size.value.equals(value)) {
                    return size;
                }
            }
            return null;
        }
    }

    public static final class Layout {
        public final LayoutSize size;

        public Layout(LayoutSize size) {
            this.size = size;
        }
    }

    public final AnalyticsParams json;
    public final long notificationId;
    public final String messageNo;
    public final int messageType;
    public final long startTime;
    public final long endTime;
    public final String inboxTitle;
    public final String inboxMessage;
    public final String inboxImage;
    public final String inboxLink;
    public final Map extras;
    public final boolean trackReceived;
    /** In dp as parsed; the repository turns a positive value into pixels. */
    public float dimension;
    /** 1: a badge with a side message; other values: a plain badge or content. */
    public final int layoutType;
    public final BadgeSettings badgeSettings;
    public final float badgeOffsetY;
    public final boolean closeTrackingEnabled;
    public final boolean messageEnabled;
    public final boolean hasBadgeCloseButton;
    public final boolean hasMessageCloseButton;
    public final String messageText;
    public final String imageUrl;
    public final String html;
    public final boolean startExpanded;
    public final boolean dimBackground;
    public final boolean showCloseButton;
    public final boolean toggleOnClose;
    public final boolean closeAfterToggle;
    public final boolean autoDismiss;
    public final boolean allowOpenLinksWithExternalBrowser;
    public final boolean hasOverlay;
    public final CreativeStudio creativeStudio;
    public final Layout layout;

    public InAppMessage2(AnalyticsParams json) {
        this.json = json;
        // A missing id gives -1, which getId and getCampaign both return.
        this.notificationId = number(json, "notificationId", -1L);
        this.messageNo = json.optString("messageNo", "");
        // Read as a long and narrowed to int.
        this.messageType = (int) number(json, "type", 0L);
        this.startTime = number(json, "startTime", 0L);
        // A missing end time becomes Long.MAX_VALUE / 1000, a value that can still be multiplied
        // by 1000 without overflowing a long.
        this.endTime = number(json, "endTime", Long.MAX_VALUE / 1000);
        AnalyticsParams inbox = json.optObject("inbox");
        // Without an inbox object, all four inbox texts are empty strings, never null.
        this.inboxTitle = inbox != null ? inbox.optString("title", "") : "";
        this.inboxMessage = inbox != null ? inbox.optString("message", "") : "";
        this.inboxImage = inbox != null ? inbox.optString("imageUrl", "") : "";
        this.inboxLink = inbox != null ? inbox.optString("deepLink", "") : "";
        AnalyticsParams extras = json.optObject("extras");
        // Unlike the inbox texts, extras stays null when the key is missing.
        this.extras = extras != null ? extras.map : null;
        this.trackReceived = flag(json, "trackReceived", false);
        this.dimension = (float) decimal(json, "dimension", 0.0);
        this.layoutType = (int) number(json, "layoutType", 0L);
        AnalyticsParams badge = json.optObject("badge");
        // Badge position defaults to topLeft and enabled to false. With no badge object,
        // badgeSettings is null, the offset is 0 and there is no close button.
        this.badgeSettings = badge != null ? new BadgeSettings(badge.optString("position", "topLeft"), flag(badge, "enabled", false)) : null;
        this.badgeOffsetY = badge != null ? (float) decimal(badge, "offsetY", 0.0) : 0.0f;
        this.hasBadgeCloseButton = badge != null && flag(badge, "closeButton", false);
        // A badge object supplies the image URL, giving an empty string if it lacks imageUrl. The
        // top-level imageUrl is read only when there is no badge.
        this.imageUrl = badge != null ? badge.optString("imageUrl", "") : json.optString("imageUrl", "");
        this.closeTrackingEnabled = flag(json, "trackClose", false);
        AnalyticsParams message = json.optObject("message");
        // Within a message object, enabled defaults to true, but a missing message object makes it
        // false.
        this.messageEnabled = message != null && flag(message, "enabled", true);
        this.hasMessageCloseButton = message != null && flag(message, "closeButton", false);
        this.messageText = message != null ? message.optString("text", "") : "";
        this.html = json.optString("html", "");
        // expanded and closeButton default to true; every other top-level flag defaults to false.
        this.startExpanded = flag(json, "expanded", true);
        this.dimBackground = flag(json, "dimBackground", false);
        this.showCloseButton = flag(json, "closeButton", true);
        this.toggleOnClose = flag(json, "toggleOnClose", false);
        this.closeAfterToggle = flag(json, "closeAfterToggle", false);
        this.autoDismiss = flag(json, "autoDismiss", false);
        this.allowOpenLinksWithExternalBrowser = flag(json, "openLinksExternally", false);
        this.hasOverlay = flag(json, "overlay", false);
        AnalyticsParams studio = json.optObject("creativeStudio");
        if (studio != null) {
            // Only interactionId and version are copied, each defaulting to an empty string.
            CreativeStudio creative = new CreativeStudio();
            creative.interactionId = studio.optString("interactionId", "");
            creative.version = studio.optString("version", "");
            this.creativeStudio = creative;
        } else {
            this.creativeStudio = null;
        }
        AnalyticsParams layout = json.optObject("layout");
        // A layout object whose size is missing or unknown still yields a Layout, with a null
        // size.
        this.layout = layout != null ? new Layout(LayoutSize.of(layout.optString("size", ""))) : null;
    }

    /** The message's id, as the views and the event tracker name it. */
    public long getId() {
        return notificationId;
    }

    /**
     * A second name for notificationId, the same value getId returns.
     */
    public long getCampaign() {
        return notificationId;
    }

    public BadgeSettings getBadgePosition() {
        return badgeSettings;
    }

    public boolean getInitialStateExpanded() {
        return startExpanded;
    }

    public boolean getBackgroundDim() {
        return dimBackground;
    }

    /**
     * flag, number and decimal read a key only when it is present. They return the fallback when
     * it is absent or when the typed getter throws.
     */
    private static boolean flag(AnalyticsParams json, String name, boolean fallback) {
        try {
            return json.has(name) ? json.getBoolean(name) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    private static long number(AnalyticsParams json, String name, long fallback) {
        try {
            return json.has(name) ? json.getLong(name) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    private static double decimal(AnalyticsParams json, String name, double fallback) {
        try {
            return json.has(name) ? json.getDouble(name) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return "InAppMessage2(notificationId=" + notificationId + ", type=" + messageType + ")";
    }
}
