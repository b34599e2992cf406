package unnamed;

/** A screen with one action button, told when it is tapped (ClickDispatcher, kind 7). */
public interface ActionFragment {
    void onActionClick();
}
