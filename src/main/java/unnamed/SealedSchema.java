package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;

/**
 * What the descriptor of a sealed class is built from (SealedSerializerBuilder): its base class,
 * its annotations, and the serializer of each subclass by serial name.
 */
public final class SealedSchema {
    public final KClass baseClass;
    public final List annotations;
    public final Map elements;

    public SealedSchema(KClass baseClass, List annotations, Map elements) {
        this.baseClass = baseClass;
        this.annotations = annotations;
        this.elements = elements;
    }
}
