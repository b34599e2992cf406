package unnamed;

/** Makes the list of choices for one slot from its source and each entry's support flags. */
public interface ViewCreator {
    Object createLayout(int slot, SizedSource source, int[] flags);
}
