/*
 * Looks up Drawable.getOpticalInsets and the left, top, right and bottom fields of
 * android.graphics.Insets through reflection, once, when the class loads. The handles are
 * published in static fields. reflectionReady is true only when the class, the method and all four
 * fields were found; otherwise every handle is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Field insetsBottomField;
    public static Field insetsLeftField;
    public static Field insetsRightField;
    public static Field insetsTopField;
    public static Method opticalInsetsMethod;
    public static boolean reflectionReady;

    static {
        Field leftField;
        Field topField;
        Field rightField;
        Field bottomField;
        Method method;
        // Results go into locals first and are copied to the statics only after all lookups
        // succeed. A partial failure, such as a missing "bottom", therefore never leaves some
        // handles set. Exceptions other than the three caught ones escape the initializer as
        // ExceptionInInitializerError.
        boolean found = false;
        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            Method opticalInsets = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            Field left = insetsClass.getField("left");
            topField = insetsClass.getField("top");
            rightField = insetsClass.getField("right");
            Field bottom = insetsClass.getField("bottom");
            leftField = left;
            found = true;
            method = opticalInsets;
            bottomField = bottom;
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException unused) {
            method = null;
            bottomField = null;
            leftField = null;
            rightField = null;
            topField = null;
            found = false;
        }
        if (found) {
            opticalInsetsMethod = method;
            insetsLeftField = leftField;
            insetsTopField = topField;
            insetsRightField = rightField;
            insetsBottomField = bottomField;
            reflectionReady = true;
        } else {
            opticalInsetsMethod = null;
            insetsLeftField = null;
            insetsTopField = null;
            insetsRightField = null;
            insetsBottomField = null;
            reflectionReady = false;
        }
    }
}
