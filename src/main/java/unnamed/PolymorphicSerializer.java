/*
 * Serializer for values of a KClass base type, built on the kotlinx AbstractPolymorphicSerializer
 * base, whose descriptor is computed lazily on the first getDescriptor call. The two-argument
 * constructor first runs the one-argument one, then swaps the empty annotations list for the given
 * array.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {

    public List annotations;
    public final KClass baseClass;
    public final Lazy descriptor;

    public PolymorphicSerializer(KClass baseClass, Annotation[] classAnnotations) {
        this(baseClass);
        baseClass.getClass();
        List annotationsAsList = Arrays.asList(classAnnotations);
        annotationsAsList.getClass();
        // Arrays.asList gives a fixed-size list backed by classAnnotations, so later writes to
        // that array show through this list.
        this.annotations = annotationsAsList;
    }

    public PolymorphicSerializer(KClass baseClass) {
        super();
        // Stays empty unless the two-argument constructor replaces it.
        this.annotations = EmptyList.INSTANCE;
        baseClass.getClass();
        this.baseClass = baseClass;
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(27, this);
        // PUBLICATION lets concurrent first calls each run the factory, but every caller then sees
        // the one value published first.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
