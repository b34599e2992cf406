package unnamed;

/** A route provider of the GlobalRouter and the routes it last published. */
public final class ProviderRecord {
    public final RouteProvider provider;
    public final boolean system;
    public Object descriptor;

    public ProviderRecord(RouteProvider provider, boolean system) {
        this.provider = provider;
        this.system = system;
    }
}
