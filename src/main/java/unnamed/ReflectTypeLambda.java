package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/**
 * The Java type arguments of a reflected type (kind 0): its Java type's parameterized arguments,
 * computed once for the lambdas of its type arguments.
 */
public final class ReflectTypeLambda extends Lambda implements Function0 {
    public final KTypeImpl type;
    public final int kind;

    public ReflectTypeLambda(KTypeImpl type, int kind) {
        super(0);
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Type javaType = type.getJavaType();
        javaType.getClass();
        return ReflectClassUtilKt.getParameterizedTypeArguments(javaType);
    }
}
