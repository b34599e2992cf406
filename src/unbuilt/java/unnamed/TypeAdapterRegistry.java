/*
 * Creates five NetworkStack instances, one per AdapterKind, when the class loads and keeps them in
 * constants. lookupAdapter consults only the primary one and casts its result to ClassHolder.
 */
package unnamed;

public abstract class TypeAdapterRegistry {

    public static final NetworkStack primaryAdapter;

    public static final NetworkStack secondaryAdapter;

    public static final NetworkStack tertiaryAdapter;

    public static final NetworkStack quaternaryAdapter;

    public static final NetworkStack quinaryAdapter;

    static {
        AdapterKind primaryKind = AdapterKind.PRIMARY;
        // reading the field makes sure AdapterDefaults is initialised first
        int defaultCount = AdapterDefaults.count;
        primaryAdapter = new NetworkStack(primaryKind);
        secondaryAdapter = new NetworkStack(AdapterKind.SECONDARY);
        tertiaryAdapter = new NetworkStack(AdapterKind.TERTIARY);
        quaternaryAdapter = new NetworkStack(AdapterKind.QUATERNARY);
        quinaryAdapter = new NetworkStack(AdapterKind.QUINARY);
    }

    public static final ClassHolder lookupAdapter(Class type) {
        Object var10000 = primaryAdapter.lookup(type);

        // A non-null lookup result of any other type throws ClassCastException here.
        return (ClassHolder)var10000;
    }
}
