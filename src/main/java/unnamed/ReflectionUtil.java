package unnamed;

import java.lang.reflect.Method;

/** Looks up classes and public methods by name; a missing one gives null instead of an exception. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Method findMethod(Class cls, String name, Class... parameterTypes) {
        try {
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
