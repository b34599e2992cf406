/*
 * Immutable event carrying a NotesFilter sort type. equals compares that value by reference, and
 * hashCode delegates to it.
 */
package unnamed;

public final class SortChangedEvent extends NoteBase {
    public final NotesFilter sortType;

    public SortChangedEvent(NotesFilter sortType) {
        super();
        this.sortType = sortType;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SortChangedEvent)) {
            return false;
        }

        return this.sortType == ((SortChangedEvent)other).sortType;
    }

    /**
     * Throws NullPointerException when sortType is null.
     */
    @Override
    public final int hashCode() {
        return this.sortType.hashCode();
    }

    @Override
    public final String toString() {
        return "SortNote(sortType=" + this.sortType + ")";
    }
}
