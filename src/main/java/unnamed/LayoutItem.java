package unnamed;

/** A modifier node with a laid-out size (packed ints: width high, height low). */
public abstract class LayoutItem {
    public BaseNode node;
    public long size;
}
