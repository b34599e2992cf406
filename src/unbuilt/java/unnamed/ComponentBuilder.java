package unnamed;

/**
 * The providers of a dependency graph as GeofenceHelper.buildComponents wires them, each later one
 * built from earlier ones: the executor scope, the application context, the backend registry, the
 * store's schema, and the graph's root.
 */
public final class ComponentBuilder {
    public Provider scope;
    public ContextHolder contextHolder;
    public Provider appProvider;
    public DecorViewWrapper decorWrapper;
    public Provider viewProvider;
    public Provider graph;
}
