package unnamed;

/** The selection settings that a slot's choices are made against (ContinuationCallback's createLayout). */
public interface ItemProvider {
}
