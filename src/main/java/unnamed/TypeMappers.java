package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Type descriptor mappings of JVM signatures: PARAM_TRANSFORM writes a parameter type as it
 * stands in a method descriptor (a one-letter primitive as is, a class as L...;).
 */
public final class TypeMappers {
    public static final Function1<Object, CharSequence> PARAM_TRANSFORM = type -> {
        String name = String.valueOf(type);
        return name.length() > 1 ? "L" + name + ";" : name;
    };

    private TypeMappers() {
    }
}
