/*
 * Holds one shared ClassResolver built over a lookup named "DefaultBuiltIns"; the static block
 * calls initialize before publishing it as INSTANCE.
 */
package unnamed;

public final class BuiltInsModule extends ClassResolver {
    public static final BuiltInsModule INSTANCE;
    public static final CompanionObject BUILT_INS_SCHEMA = new CompanionObject(15);

    static {
        BuiltInsModule builtInsModule = new BuiltInsModule(new BaseLookup("DefaultBuiltIns"));
        builtInsModule.initialize();
        INSTANCE = builtInsModule;
    }

    public BuiltInsModule(BaseLookup baseLookup) {
        super(baseLookup);
    }
}
