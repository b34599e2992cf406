package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * The classes of a module by id, and the module's root type (the supertype of its synthetic
 * classes).
 */
public class TypeTable {
    public final Map<Integer, ClassDescriptor> classes = new HashMap<>();
    public KotlinType rootType;

    public ClassDescriptor find(int id) {
        ClassDescriptor found = this.classes.get(id);
        if (found == null) {
            throw new IllegalStateException("No class with id " + id);
        }
        return found;
    }

    public KotlinType getRootType() {
        return this.rootType;
    }
}
