package unnamed;

/** The content types of the home lists' rows, shared by the lists that show them. */
public final class SharedKeys {
    public static final String PLAYLIST = "playlist";

    private SharedKeys() {
    }
}
