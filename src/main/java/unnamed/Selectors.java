package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The descriptor selectors of an intersected member scope (ResultWrapper kind 1): each descriptor
 * stands for itself when the most specific of an overriding group is picked (FIRST for any
 * callable, SECOND for functions, THIRD for properties).
 */
public final class Selectors implements Function1 {
    public static final Selectors FIRST = new Selectors();
    public static final Selectors SECOND = new Selectors();
    public static final Selectors THIRD = new Selectors();

    private Selectors() {
    }

    @Override
    public Object invoke(Object descriptor) {
        return descriptor;
    }
}
