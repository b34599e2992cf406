package unnamed;

/** A node's drawing layer, drawn again once invalidated. */
public interface LayerHolder {
    void invalidate();
}
