package unnamed;

/** A screen that lists notes in an order the user picks: told the new order (ClickDispatcher2, kind 20). */
public interface SortChangeListener {
    void onSortChanged(NotesFilter filter);
}
