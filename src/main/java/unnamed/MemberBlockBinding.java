package unnamed;

/**
 * Views of the screen that blocks or unblocks a member, set one by one by MemberBlockActivity.
 */
public final class MemberBlockBinding {
    public Object firstButton;
    public Object secondButton;
    public Object iconView;
    public Object loadingLayout;
    public Object messageText;
    public Object descriptionText;
    public Object titleText;
}
