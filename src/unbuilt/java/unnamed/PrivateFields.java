package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Reads a private field of a served library's object by name, for the merged lambdas that read
 * state which the library keeps private (kotlin-reflect's resolver contexts and lazy values), and
 * call a constructor that the library keeps private.
 */
public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object read(Object target, String name) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + target.getClass().getName());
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
}
