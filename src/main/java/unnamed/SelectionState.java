package unnamed;

/** The index of the selected item (-1 when none is selected). */
public final class SelectionState {
    public int selectedIndex = -1;
}
