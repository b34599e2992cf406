package unnamed;

/**
 * The API 26+ helper that a default-type `ComponentAdapter` builds around itself.
 */
public final class ApiHelperV26 {
    public final ComponentAdapter adapter;

    public ApiHelperV26(ComponentAdapter adapter) {
        this.adapter = adapter;
    }
}
