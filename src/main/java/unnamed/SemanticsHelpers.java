package unnamed;

import kotlin.reflect.KProperty;

/**
 * Semantics setters in the compiled form of the merged semantics lambdas: the delegated
 * properties' references (Kotlin keeps them in an array that the lambdas read) and the setter
 * that attaches an action to the collected semantics.
 */
public final class SemanticsHelpers {
    public static final KProperty[] properties = new KProperty[4];

    private SemanticsHelpers() {
    }

    public static void setAction(Event event, Object action) {
        event.set(SemanticsKeys.ACTION, action);
    }
}
