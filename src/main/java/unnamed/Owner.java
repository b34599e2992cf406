package unnamed;

/**
 * What a saved platform paragraph style holds beside its padding flag (Compose's EmojiSupportMatch); read as it is.
 */
public interface Owner {
}
