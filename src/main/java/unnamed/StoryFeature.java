package unnamed;

/** What the Facebook app must support to share to a story. */
public enum StoryFeature implements ActionSpec {
    SHARE_STORY_ASSET;

    @Override
    public final int getId() {
        return 20170417;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
