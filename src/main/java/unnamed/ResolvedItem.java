package unnamed;

/** An item that a resolver made from a source of items, with the values it was given. */
public final class ResolvedItem {
    public final ItemResolver resolver;
    public final EmptyValues values;
    public final ItemSource source;

    public ResolvedItem(ItemResolver resolver, EmptyValues values, ItemSource source) {
        this.resolver = resolver;
        this.values = values;
        this.source = source;
    }
}
