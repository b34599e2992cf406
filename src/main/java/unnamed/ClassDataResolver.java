package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Turns found class metadata into class descriptors (reflection's deserialized descriptor
 * resolver): its components hold the deserialization configuration; a class is deserialized
 * once and then read back.
 */
public class ClassDataResolver {
    public final Components components;
    public final Map<Object, ClassDescriptor> resolved = new HashMap<>();
    /** Deserializes one class's metadata. */
    public kotlin.jvm.functions.Function1 deserializer;

    public ClassDataResolver(Object configuration) {
        this.components = new Components(configuration);
    }

    public Components components() {
        return this.components;
    }

    public ClassDescriptor resolve(ClassRecord record) {
        ClassDescriptor found = this.resolved.get(record.header);
        if (found == null && this.deserializer != null) {
            found = (ClassDescriptor) this.deserializer.invoke(record);
            if (found != null) {
                this.resolved.put(record.header, found);
            }
        }
        return found;
    }

    /** The deserialization components: their configuration. */
    public static final class Components {
        public final Object configuration;

        public Components(Object configuration) {
            this.configuration = configuration;
        }
    }
}
