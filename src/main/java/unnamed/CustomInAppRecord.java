package unnamed;

/** A custom in-app message that the store keeps: whether the user closed it for good. */
public final class CustomInAppRecord {
    public boolean closedPermanently;
}
