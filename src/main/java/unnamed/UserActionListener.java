package unnamed;

/**
 * The screen that an options sheet (OptionsDialog) tells which of its options was chosen, by the
 * option's index.
 */
public interface UserActionListener {
    default void onSelected(Integer index) {
    }
}
