package unnamed;

/**
 * The package that a synthetic built-in class is declared in, within its module.
 */
public class ClassicRuntimeType {
    public final ModuleInfo module;
    public final String packageName;

    public ClassicRuntimeType(ModuleInfo module, String packageName) {
        this.module = module;
        this.packageName = packageName;
    }
}
