package unnamed;

/**
 * The drag and drop owner of a view tree: the host that the platform's drag events reach
 * (`DragAndDropManager`).
 */
public interface DragDropHost {
    /** The manager that routes this host's drag events. */
    Object getDragAndDropManager();
}
