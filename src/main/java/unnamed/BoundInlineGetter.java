package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads the underlying value of an inline class instance it is bound to, through the class's
 * getter.
 */
public final class BoundInlineGetter extends AccessorBase {
    public final Object boundReceiver;

    public BoundInlineGetter(Method getter, Object boundReceiver) {
        super(getter, getter.getGenericReturnType(), null, new java.lang.reflect.Type[0]);
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        return ((Method) this.member).invoke(this.boundReceiver);
    }
}
