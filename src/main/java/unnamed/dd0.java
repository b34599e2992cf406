package unnamed;

/**
 * Library helpers under the short names that their callers use: j is Dagger's non-null check of a
 * provided value.
 */
public final class dd0 {
    private dd0() {
    }

    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
