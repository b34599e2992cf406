package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlin-reflect's AnnotationDeserializer (built for a module with its not-found classes): turns
 * an annotation of a class's metadata into an annotation record, and a constant into its value.
 * A ComponentAdapter's flow role reads it as the upstream flow that it collects.
 */
public class RemoteDataSource implements Flow {
    public final ComponentNode module;
    public final FollowStateHolder notFoundClasses;
    /** The flow role's upstream. */
    public Flow upstream;

    public RemoteDataSource(ComponentNode module, FollowStateHolder notFoundClasses) {
        this.module = module;
        this.notFoundClasses = notFoundClasses;
    }

    /** The annotation with the resolver that names its class and arguments. */
    public Object deserializeAnnotation(ProtoMessage annotation, ValueProvider2 nameResolver) {
        return new Object[]{annotation, nameResolver};
    }

    /** A compile-time constant's value (the expected type decides nothing more here). */
    public Object createAnnotationValue(KotlinType expectedType, MessageValue value, ValueProvider2 nameResolver) {
        return value == null ? null : value.value;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
