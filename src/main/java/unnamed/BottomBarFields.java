package unnamed;

import java.lang.reflect.Method;

/**
 * Material's BottomAppBar keeps its window-inset state (which insets pad it, the insets last
 * applied, its running animators) and its layout steps private; the bar's merged insets listener
 * reads and writes them here by their names (fields through {@link Reflect}).
 */
public final class BottomBarFields {
    private BottomBarFields() {
    }

    public static boolean flag(Object bar, String name) {
        return (Boolean) Reflect.get(bar, name);
    }

    public static int getInt(Object bar, String name) {
        return (Integer) Reflect.get(bar, name);
    }

    public static void setInt(Object bar, String name, int value) {
        Reflect.set(bar, name, value);
    }

    public static Object get(Object bar, String name) {
        return Reflect.get(bar, name);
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
