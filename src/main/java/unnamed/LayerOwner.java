package unnamed;

/**
 * What creates the draw layers of a layout tree (Compose's Owner, as AndroidComposeView is).
 */
public interface LayerOwner {
}
