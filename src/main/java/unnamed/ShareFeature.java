package unnamed;

/** What the share dialog of the Facebook app must support for a kind of shared content, with the protocol version that brought it. */
public enum ShareFeature implements ActionSpec {
    SHARE_DIALOG(20130618),
    PHOTOS(20140204),
    VIDEO(20141028),
    MULTIMEDIA(20160327);

    private final int minVersion;

    ShareFeature(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public final int getId() {
        return minVersion;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.FEED_DIALOG";
    }
}
