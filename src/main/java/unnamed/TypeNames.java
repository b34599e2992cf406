/*
 * Builds readable constructor descriptions from reflection for use in messages.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Names of reflected members for messages: a constructor as Owner#Owner(ParamA, ParamB). */
public final class TypeNames {
    public static final ReflectionLog REFLECTION = new ReflectionLog();

    private TypeNames() {
    }

    public static String describe(Constructor constructor) {
        // The declaring class appears twice, its full name before '#' and its simple name as the
        // constructor's name. A java.util.ArrayList constructor taking an int gives
        // java.util.ArrayList#ArrayList(int).
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
