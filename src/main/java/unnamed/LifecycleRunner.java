package unnamed;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/**
 * Inline (value) classes in the property accessors that GeneralUtils builds: the class behind a
 * declaration and its unbox method come from kotlin-reflect; the app's accessors (Invocable) are
 * used as they are.
 */
public final class LifecycleRunner {
    private LifecycleRunner() {
    }

    /** The inline class that declaration is, or null when it is none. */
    public static Class findUnderlyingClass(DeclarationDescriptor declaration) {
        return ValueClassAwareCallerKt.toInlineClass(declaration);
    }

    /** The method that unboxes an instance of the inline class. */
    public static Method findInlineGetter(Class inlineClass, CallableMemberDescriptor descriptor) {
        return ValueClassAwareCallerKt.getInlineClassUnboxMethod(inlineClass, descriptor);
    }

    /** The accessor for descriptor; the app's accessors pass inline class values as they are. */
    public static Invocable wrapAccessor(CallableMemberDescriptor descriptor, Invocable accessor, boolean isDefault) {
        return accessor;
    }
}
