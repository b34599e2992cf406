/*
 * A zero-argument Kotlin lambda whose mode is fixed by the constructor used. The (ClassBinding,
 * FacadeOwner) form sets mode 0, which gets a scope from the owner's typeProvider and resolves it
 * through the binding. The (FacadeOwner, ClassBinding) form sets mode 1, which derives a facade
 * class name from the owner's metadata and loads that class with the bound type's class loader.
 * Any throwable from either path, such as ClassNotFoundException, reaches the caller unwrapped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FacadeClassLoader extends Lambda implements Function0 {
    public final int mode;
    public final FacadeOwner owner;
    public final ClassBinding context;

    public FacadeClassLoader(ClassBinding classBinding, FacadeOwner facadeOwner) {
        super(0);
        this.mode = 0;
        this.context = classBinding;
        this.owner = facadeOwner;
    }

    public FacadeClassLoader(FacadeOwner facadeOwner, ClassBinding classBinding) {
        super(0);
        this.mode = 1;
        this.owner = facadeOwner;
        this.context = classBinding;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    FacadeOwner cls = this.owner;
                    PropertyReference property = FacadeOwner.PROPERTIES[1];
                    Object scope = cls.typeProvider.invoke();
                    return this.context.resolve((ScopeData) scope, 1);
                default:
                    PropertyReference facadeProperty = FacadeOwner.PROPERTIES[0];
                    Metadata metadata = (Metadata) this.owner.metadataProvider.invoke();
                    String str = null;
                    if (metadata != null) {
                        MetadataHeader header = metadata.header;
                        str = (String) header.facadeName;
                        // The facade name is kept only when the header kind is
                        // MULTIFILE_CLASS_PART. Missing metadata, any other kind or an empty name
                        // all end in a null result.
                        if ((HeaderKind) header.kind != HeaderKind.MULTIFILE_CLASS_PART) {
                            str = null;
                        }
                    }
                    if (str == null || str.length() <= 0) {
                        return null;
                    }
                    // Slashes become dots to form the name passed to loadClass, so a/b/C loads
                    // a.b.C.
                    String replace = str.replace('/', '.');
                    return this.context.type.getClassLoader().loadClass(replace);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
