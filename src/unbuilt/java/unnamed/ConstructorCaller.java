/*
 * Invokes a reflected constructor with caller-supplied arguments after passing them to
 * ParcelWriter.verifyArgs. Kind 0 appends one extra null to the given arguments. Any other kind
 * passes a copy of the given array as it is.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCaller {
    public final int kind;

    public ConstructorCaller(Member member, Type type, Class cls, Type[] types, int i) {
        super(member, type, cls, types);
        this.kind = i;
    }

    @Override
    public final Object call(final Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int kind = this.kind;
        Member member = this.member;
        // Calling getClass on the array makes a null argument array fail with NullPointerException
        // before verifyArgs runs.
        objArr.getClass();
        switch (kind) {
            case 0: {
                ParcelWriter.verifyArgs(this, objArr);
                Constructor constructor = (Constructor) member;
                // the given arguments followed by a trailing null
                ArgumentBuilder builder = new ArgumentBuilder(2);
                // For given arguments a and b the constructor receives (a, b, null), so the target
                // constructor must declare one parameter more than the caller supplies.
                builder.addSpread(objArr);
                builder.add(null);
                ArrayList list = builder.list;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
            default:
                ParcelWriter.verifyArgs(this, objArr);
                // Arrays.copyOf hands newInstance a fresh array of the same length, so the
                // caller's array is not the one passed on.
                return ((Constructor) member).newInstance(Arrays.copyOf(objArr, objArr.length));
        }
    }
}
