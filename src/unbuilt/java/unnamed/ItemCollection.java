package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ItemCollection extends Iterable, KMappedMarker {
    boolean isEmpty();

    boolean containsItem(FqName key);

    AnnotationDescriptor findItem(FqName key);
}
