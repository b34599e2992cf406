package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Finds a class of a module by its class id; a class the module does not have is reported with
 * the module's not-found classes (its storage and module).
 */
public final class ModuleClasses {
    private ModuleClasses() {
    }

    public static ClassDescriptor findClass(ModuleInfo module, Object classId, FollowStateHolder notFoundClasses) {
        ClassDescriptor found = module.classesById.get(classId);
        if (found == null) {
            throw new IllegalStateException("Class " + classId + " not found in module " + notFoundClasses.second);
        }
        return found;
    }
}
