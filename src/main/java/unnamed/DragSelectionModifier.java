package unnamed;

/** A selection that follows a drag; update brings it to the drag's current position. */
public interface DragSelectionModifier {
    void update();
}
