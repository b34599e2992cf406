package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class PolymorphicSerializer extends c3 {

    public List annotations;
    public final pz3 baseClass;
    public final l64 descriptor;

    /**
     * Replaces the default annotations with a fixed-size list backed by classAnnotations.
     */
    public PolymorphicSerializer(pz3 baseClass, Annotation[] classAnnotations) {
        this(baseClass);
        baseClass.getClass();
        List annotationsAsList = Arrays.asList(classAnnotations);
        annotationsAsList.getClass();
        this.annotations = annotationsAsList;
    }

    public PolymorphicSerializer(pz3 baseClass) {
        super();
        // Stays o62.h unless the two-argument constructor replaces it.
        this.annotations = o62.h;
        baseClass.getClass();
        // baseClass is assigned before factory captures this, so factory can already read it.
        this.baseClass = baseClass;
        ko factory = new ko(27, this);
        this.descriptor = vn5.R(ab4.PUBLICATION, factory);
    }

    @Override // unnamed.c3
    public final pz3 c() {
        return this.baseClass;
    }

    @Override
    public final s47 getDescriptor() {
        // Casts the value held by descriptor on every call.
        return (s47) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
