package unnamed;

/**
 * Adds nothing to ProxyBase beyond its constructor.
 */
public final class ProxyWrapper extends ProxyBase {
    public ProxyWrapper(ProxySource source) {
        super(source);
    }
}
