/*
 * A deferred computation, run as a Function0, that finds one type argument's Java type from the
 * reflected type's Java form. Class, generic array and parameterized forms each have their own
 * branch, and any other form throws. A parameterized type's argument list comes from the lazy
 * passed in, so it is computed only when that branch runs.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/**
 * The Java type of a reflected type's argument at an index: an array's component type, a
 * parameterized type's argument (a wildcard's lower bound, else its upper one), Object for a plain
 * class.
 */
public final class TypeArgumentLambda extends Lambda implements Function0 {
    public final KTypeImpl type;
    public final int index;
    public final Lazy parameterizedTypeArguments;

    public TypeArgumentLambda(KTypeImpl type, int index, Lazy parameterizedTypeArguments) {
        super(0);
        this.type = type;
        this.index = index;
        this.parameterizedTypeArguments = parameterizedTypeArguments;
    }

    @Override
    public Object invoke() {
        Type javaType = type.getJavaType();
        if (javaType instanceof Class) {
            Class<?> cls = (Class<?>) javaType;
            // A raw class has no generic arguments, so the index is ignored: an array yields its
            // component class and any other class falls back to Object.
            return cls.isArray() ? cls.getComponentType() : Object.class;
        }
        if (javaType instanceof GenericArrayType) {
            if (index != 0) {
                throw new KotlinReflectionInternalError("Array type has been queried for a non-0th argument: " + type);
            }
            return ((GenericArrayType) javaType).getGenericComponentType();
        }
        if (javaType instanceof ParameterizedType) {
            Type argument = (Type) ((List) parameterizedTypeArguments.getValue()).get(index);
            if (!(argument instanceof WildcardType)) {
                return argument;
            }
            WildcardType wildcard = (WildcardType) argument;
            Type[] lower = wildcard.getLowerBounds();
            // For ? super T the lower bound wins. For ? extends T or a bare ?, the first upper
            // bound is used, which for a bare ? is Object.
            return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
        }
        throw new KotlinReflectionInternalError("Non-generic type has been queried for arguments: " + type);
    }
}
