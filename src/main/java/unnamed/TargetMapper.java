package unnamed;

import java.lang.annotation.ElementType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/**
 * The Java annotation arguments of @Target and @Retention as Kotlin reads them: the Kotlin targets
 * of each Java element type, the Kotlin retention of each Java retention policy, and the targets
 * constant of a @Target's arguments (kotlin-reflect's Java annotation target mapper).
 */
public final class TargetMapper {
    public static final Map targetsByName = new HashMap();
    public static final Map retentionsByName = new HashMap();

    static {
        for (ElementType type : ElementType.values()) {
            targetsByName.put(type.name(), JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArgumentByName(type.name()));
        }
        retentionsByName.put("RUNTIME", KotlinRetention.RUNTIME);
        retentionsByName.put("CLASS", KotlinRetention.BINARY);
        retentionsByName.put("SOURCE", KotlinRetention.SOURCE);
    }

    private TargetMapper() {
    }

    /** The array of Kotlin targets that the Java @Target arguments name. */
    public static ConstantValue mapTargets(List arguments) {
        return JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArguments$descriptors_jvm(arguments);
    }
}
