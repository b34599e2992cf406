package unnamed;

/** A view that redraws its content when told. */
public interface ViewRefresher {
    void refresh();
}
