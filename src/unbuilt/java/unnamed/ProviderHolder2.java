/*
 * Single shared ValueProvider whose get() returns the ProvidedValue held by its InstanceProvider.
 * warmUp forces the class, and so INSTANCE and its ProvidedValue, to be initialised ahead of use.
 */
package unnamed;

public final class ProviderHolder2 implements ValueProvider {
    public static final ProviderHolder2 INSTANCE;
    public final InstanceProvider provider = new InstanceProvider(new ProvidedValue());

    static {
        ProviderHolder2 obj = new ProviderHolder2();
        INSTANCE = obj;
    }

    public static void warmUp() {
        ProviderHolder2.INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.provider.instance;
    }
}
