package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** The names under which the mapped @Retention and @Target annotations keep their argument. */
public final class AnnotationArguments {
    public static final Name retentionKey = JavaAnnotationMapper.INSTANCE.getRETENTION_ANNOTATION_VALUE$descriptors_jvm();
    public static final Name targetKey = JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm();

    private AnnotationArguments() {
    }
}
