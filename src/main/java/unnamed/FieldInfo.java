package unnamed;

import java.util.Map;

/** A field of an encoded message (Firebase's FieldDescriptor): its name and its annotations by type. */
public final class FieldInfo {
    public final String name;
    public final Map annotations;

    public FieldInfo(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + annotations.values() + "}";
    }
}
