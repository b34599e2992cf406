package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Reads the underlying value of an inline class instance passed as the only argument, through
 * the class's getter.
 */
public final class UnboundInlineGetter extends AccessorBase {
    public final KClass inlineClass;

    public UnboundInlineGetter(Method getter, KClass inlineClass) {
        super(getter, getter.getGenericReturnType(), JvmClassMappingKt.getJavaClass(inlineClass), new java.lang.reflect.Type[0]);
        this.inlineClass = inlineClass;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        return ((Method) this.member).invoke(args[0]);
    }
}
