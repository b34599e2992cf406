package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;
import java.util.List;

/**
 * kotlin-reflect's AnnotationAndConstantLoader: reads the annotations of a class's members, type
 * parameters, types and enum entries, and the constants of its properties, from their metadata.
 */
public interface AnnotationLoader {
    ArrayList loadOrdered(ProtoBackedDescriptor container);

    List loadCallableAnnotations(Presenter container, Message2 proto, int callableKind);

    List loadReceiverAnnotations(Presenter container, Message2 proto, int callableKind);

    List loadValueParameterAnnotations(Presenter container, Message2 callable, int callableKind, int parameterIndex,
            ValueParameterProto proto);

    List loadItems(Presenter container, BinaryMessage proto);

    List loadRecords(Presenter container, BinaryMessage proto);

    List loadFiltered(Presenter container, EnumEntryProto proto);

    ArrayList loadTypeAnnotations(TypeProto proto, ValueProvider2 resolver);

    ArrayList loadTypeParameterAnnotations(TypeParameterProto proto, ValueProvider2 resolver);

    Object loadConstant(Presenter container, BinaryMessage proto, KotlinType expectedType);

    Object loadExtensionConstant(Presenter container, BinaryMessage proto, KotlinType expectedType);
}
