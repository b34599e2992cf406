package unnamed;

/** The module that classes are looked up in: the view of a package, by its id. */
public interface ModuleResolver {
    PackageView getPackageView(ClassId packageId);
}
