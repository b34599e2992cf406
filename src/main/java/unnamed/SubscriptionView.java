package unnamed;

/** The subscription page as its presenter sees it: a screen with a loading layer. */
public interface SubscriptionView extends ActivityRef {
}
