package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** Names of a function type's pieces: the context annotation's count argument, and the Function classes' name. */
public final class ArgumentNames {
    public static final Name COUNT = Name.identifier("count");
    public static final Name FUNCTION_NAME = Name.identifier("Function");

    private ArgumentNames() {
    }
}
