/*
 * Holds a getter and a setter Method as one ReflectedMember, and takes its name from the getter.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodPair extends ReflectedMember {

    public final Method getterMethod;
    public final Method setterMethod;

    public ReflectedMethodPair(final Method method, final Method setterMethod) {
        super();
        // A null getter throws NullPointerException here.
        method.getClass();
        this.getterMethod = method;
        this.setterMethod = setterMethod;
    }

    @Override
    public final String getName() {
        return ArrayUtilsKt.nameOf(this.getterMethod);
    }
}
