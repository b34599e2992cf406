package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings of a module's built-ins: its configuration (the module, computed from the
 * supplier once) in the storage.
 */
public class BuiltInsSettings {
    public final ModuleInfo ownerModule;
    public final BaseLookup storage;
    public final Function0 moduleSupplier;
    private Configuration configuration;

    public BuiltInsSettings(ModuleInfo ownerModule, BaseLookup storage, Function0 moduleSupplier) {
        this.ownerModule = ownerModule;
        this.storage = storage;
        this.moduleSupplier = moduleSupplier;
    }

    public synchronized Configuration getConfiguration() {
        if (this.configuration == null) {
            this.configuration = new Configuration((ModuleInfo) this.moduleSupplier.invoke());
        }
        return this.configuration;
    }

    /** The module that the built-ins settings read. */
    public static final class Configuration {
        public final ModuleInfo module;

        public Configuration(ModuleInfo module) {
            this.module = module;
        }
    }
}
