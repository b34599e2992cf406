package unnamed;

/**
 * The measurement service's local database: its schema version.
 */
public final class DatabaseConstants {
    public static final int VERSION = 1;

    private DatabaseConstants() {
    }
}
