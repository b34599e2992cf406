package unnamed;

/**
 * One choice of a slot (ContinuationCallback's createLayout): the entry at index of the slot's
 * source, with the settings it is chosen against, its support flags and the preferred language.
 */
public final class ResultItem {
    public final int slot;
    public final SizedSource source;
    public final int index;
    public final ItemProvider provider;
    public final int flags;
    public final String preferredLanguage;

    public ResultItem(int slot, SizedSource source, int index, ItemProvider provider, int flags, String preferredLanguage) {
        this.slot = slot;
        this.source = source;
        this.index = index;
        this.provider = provider;
        this.flags = flags;
        this.preferredLanguage = preferredLanguage;
    }
}
