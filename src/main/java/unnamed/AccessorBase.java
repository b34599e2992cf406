package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;

/**
 * A reflective caller of one Java member (a field or a method) for a Kotlin property or function:
 * its parameters start with the receiver when the member needs one.
 */
public abstract class AccessorBase extends ReflectiveMember {
    public AccessorBase(Member member, Type returnType, Class receiverClass, Type[] parameterTypes) {
        super(member, returnType, receiverClass, parameterTypes);
    }

    /** Rejects a call whose argument count differs from the parameters'. */
    public final void checkArguments(Object[] args) {
        int expected = getParameters().size();
        if (expected != args.length) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }

    /** The arguments after the first (the receiver). */
    public static Object[] dropFirst(Object[] args) {
        Object[] rest = new Object[Math.max(0, args.length - 1)];
        if (rest.length > 0) {
            System.arraycopy(args, 1, rest, 0, rest.length);
        }
        return rest;
    }
}
