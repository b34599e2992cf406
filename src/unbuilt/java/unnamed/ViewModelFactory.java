/*
 * One Factory whose kind picks the behaviour: kind 0 builds FlaggedViewModel(true), kind 1 a
 * DefaultViewModel, and any kind other than 2 instantiates the requested class through
 * ViewModelUtils.newInstance. The Class-with-extras overload and the KClass overload both route
 * back to create(Class), the KClass one after converting to a Java class. Kind 2 refuses both
 * Class forms with UnsupportedOperationException but answers the KClass form with an
 * EmptyViewModel.
 */
package unnamed;


import kotlin.reflect.KClass;
public class ViewModelFactory implements Factory {
    public static ViewModelFactory instance;
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override 
    public ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                return new FlaggedViewModel(true);
            case 1:
                return new DefaultViewModel();
            case 2:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return ViewModelUtils.newInstance(cls);
        }
    }

    @Override 
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (kind) {
            case 0:
                return create(cls);
            case 1:
                return create(cls);
            case 2:
                // For kind 2, create(cls) throws first, so throw null is never reached.
                create(cls);
                throw null;
            default:
                return create(cls);
        }
    }

    @Override 
    public final ViewModel create(KClass kclass, CreationExtras creationExtras) {
        switch (kind) {
            case 0:
                return create(PermissionChecker.javaClassOf(kclass), creationExtras);
            case 1:
                return create(PermissionChecker.javaClassOf(kclass), creationExtras);
            case 2:
                return new EmptyViewModel();
            default:
                return create(PermissionChecker.javaClassOf(kclass), creationExtras);
        }
    }
}
