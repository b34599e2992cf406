/*
 * A single stateless Invocable that reports a void return type, an empty parameter list and no
 * backing reflective member, and refuses every call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The caller of a declaration that can not be called reflectively: every call throws.
 */
public final class EmptyAccessor implements Invocable {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final EmptyAccessor INSTANCE = new EmptyAccessor();

    private EmptyAccessor() {
    }

    @Override
    public final Type getReturnType() {
        return Void.TYPE;
    }

    @Override
    public final List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public final Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Member getMember() {
        // No reflective Member backs this accessor, so callers get null.
        return null;
    }
}
