package unnamed;

/**
 * The helper below API 26 that a default-type `ComponentAdapter` builds around itself.
 */
public final class ApiHelperLegacy {
    public final ComponentAdapter adapter;

    public ApiHelperLegacy(ComponentAdapter adapter) {
        this.adapter = adapter;
    }
}
