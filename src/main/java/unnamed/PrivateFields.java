package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads a private field of a served library's object by name, for the merged lambdas that read
 * state which the library keeps private (kotlin-reflect's resolver contexts and lazy values), and
 * write such a field, and call a constructor or method that the library keeps private. Field access
 * hands on to {@link Reflect}; calls here pick a method by its parameter types.
 */
public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object read(Object target, String name) {
        return Reflect.get(target, name);
    }

    public static Object construct(Class<?> cls, Class<?>[] parameterTypes, Object... args) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(Object target, String name, Object value) {
        Reflect.set(target, name, value);
    }

    public static Object call(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + target.getClass().getName());
    }

    public static Object readStatic(Class<?> cls, String name) {
        return Reflect.getStatic(cls, name);
    }
}
