package unnamed;

/**
 * Views of a topic's page, set one by one by TopicDetailsActivity.
 */
public final class TopicDetailBinding {
    public Object backImage;
    public Object followButton;
    public Object followingButton;
    public Object headerView;
    public Object shareImage;
    public Object buttonsLayout;
    public Object loadingLayout;
    public Object recyclerView;
    public Object titleText;
}
