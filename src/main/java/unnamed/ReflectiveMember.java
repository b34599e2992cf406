/*
 * Base for invocable wrappers around a reflected member, holding its return type and the parameter
 * type list that arguments are checked against. When a receiver class is given, it is put first in
 * that list, so a member that needs an instance takes it as argument zero. checkReceiver requires
 * that argument to be a non-null instance of the member's declaring class.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class ReflectiveMember implements Invocable {
    public final Class receiverClass;
    public final Member member;
    public final List parameterTypes;
    public final Type returnType;

    public ReflectiveMember(Member member, Type returnType, Class receiverClass, Type[] currentParams) {
        this.member = member;
        this.returnType = returnType;
        this.receiverClass = receiverClass;
        List params;
        // Example: receiver Foo with parameters (int, String) gives [Foo, int, String]; with no
        // receiver the list is just [int, String].
        if (this.receiverClass != null) {
            SpreadList params2 = new SpreadList(2);
            params2.addItem(this.receiverClass);
            params2.addAllSpread(currentParams);
            ArrayList list = params2.items;
            Object[] array = list.toArray(new Type[list.size()]);
            params = ArrayUtilsKt.listOf((Type[]) array);
        } else {
            params = ArrayUtils.toList(currentParams);
        }

        this.parameterTypes = params;
    }

    @Override
    public final List getParameters() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    public void validateArgs(Object[] args) {
        ParcelWriter.checkArguments(this, args);
    }

    public final void checkReceiver(Object receiverOpt) {
        // The check fails both for null and for an object that is not an instance of the declaring
        // class.
        boolean isMember = receiverOpt == null || !this.member.getDeclaringClass().isInstance(receiverOpt);
        if (isMember) {
            Logger2.fail("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
