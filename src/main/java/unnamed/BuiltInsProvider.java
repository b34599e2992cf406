package unnamed;

/**
 * Gives the module that built-ins settings are made for.
 */
public interface BuiltInsProvider {
    ModuleInfo getModule();
}
