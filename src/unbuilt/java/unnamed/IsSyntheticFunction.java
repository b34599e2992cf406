/*
 * Function reference to Member.isSynthetic, shared through one INSTANCE built with the argument 1.
 * getName and getSignature report its name and JVM descriptor, and getOwner resolves Member.class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.reflect.Member;

public final class IsSyntheticFunction extends FunctionReference implements Function1 {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final KClassRef getOwner() {
        return Reflection.a.b(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Member argument throws ClassCastException, and null throws NullPointerException.
        // The result is a boxed Boolean.
        Member member = (Member) obj;
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }

    public IsSyntheticFunction(int i) {
        super(i);
    }
}
