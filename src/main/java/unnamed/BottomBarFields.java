package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Material's BottomAppBar keeps its window-inset state (which insets pad it, the insets last
 * applied, its running animators) and its layout steps private; the bar's merged insets listener
 * reads and writes them here by their names.
 */
public final class BottomBarFields {
    private BottomBarFields() {
    }

    private static Field field(Object bar, String name) {
        for (Class<?> type = bar.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field found = type.getDeclaredField(name);
                found.setAccessible(true);
                return found;
            } catch (NoSuchFieldException e) {
                // Looked up in the superclass next.
            }
        }
        throw new IllegalStateException("No field " + name + " in " + bar.getClass());
    }

    public static boolean flag(Object bar, String name) {
        try {
            return field(bar, name).getBoolean(bar);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getInt(Object bar, String name) {
        try {
            return field(bar, name).getInt(bar);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setInt(Object bar, String name, int value) {
        try {
            field(bar, name).setInt(bar, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object get(Object bar, String name) {
        try {
            return field(bar, name).get(bar);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void call(Object bar, String name) {
        for (Class<?> type = bar.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                method.invoke(bar);
                return;
            } catch (NoSuchMethodException e) {
                // Looked up in the superclass next.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + bar.getClass());
    }
}
