package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A module of reflected declarations: its type table and its classes by class id.
 */
public class ModuleInfo {
    public final TypeTable typeTable;
    public final Map<Object, ClassDescriptor> classesById = new HashMap<>();

    public ModuleInfo(TypeTable typeTable) {
        this.typeTable = typeTable;
    }
}
