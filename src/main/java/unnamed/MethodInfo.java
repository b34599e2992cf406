/*
 * Holds a reflected method, the parameter list given at construction and the method's declared
 * return type, which is read once in the constructor. The Invocable accessors return these stored
 * values, and getMember returns null on every call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MethodInfo implements Invocable {
    public final Method method;
    public final List parameters;
    public final Class returnType;

    public MethodInfo(Method method, List list) {
        this.method = method;
        this.parameters = list;
        Class<?> returnType = method.getReturnType();
        // Dereferences the type, so a null return type would throw here rather than later.
        returnType.getClass();
        this.returnType = returnType;
    }

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
