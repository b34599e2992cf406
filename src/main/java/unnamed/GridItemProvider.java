package unnamed;

/** A lazy grid's items: each item's key, and each item's content type through keyProvider. */
public abstract class GridItemProvider {
    public final GridContentTypes keyProvider;

    protected GridItemProvider(GridContentTypes keyProvider) {
        this.keyProvider = keyProvider;
    }

    public abstract Object getKey(int index);

    /** The content types of the grid's items, by index. */
    public interface GridContentTypes {
        Object getValue(int index);
    }
}
