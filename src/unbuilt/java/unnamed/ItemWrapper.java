package unnamed;

/**
 * Builder bound to the given message, with no extra behaviour.
 */
public final class ItemWrapper extends GeneratedBuilder {
    public ItemWrapper(GeneratedMessage message) {
        super(message);
    }
}
