package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** The names of the annotations that a function type carries (kotlin-reflect's standard names). */
public final class AnnotationNames {
    public static final FqName EXTENSION_FUNCTION_TYPE = StandardNames.FqNames.extensionFunctionType;
    public static final FqName CONTEXT_FUNCTION_TYPE_PARAMS = StandardNames.FqNames.contextFunctionTypeParams;
    public static final FqName PARAMETER_NAME = StandardNames.FqNames.parameterName;

    private AnnotationNames() {
    }
}
