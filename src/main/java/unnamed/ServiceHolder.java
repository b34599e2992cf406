/*
 * Eager singleton owning one ServiceEngine, built on a new ConverterHolder.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ServiceEngine engine;

    public ServiceHolder() {
        ConverterHolder converterFactory = new ConverterHolder();
        this.engine = new ServiceEngine(converterFactory);
    }
}
