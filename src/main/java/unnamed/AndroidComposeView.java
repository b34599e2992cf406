package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.platform.DrawChildContainer;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Method;

/**
 * The view that hosts a composed layout tree, as the app's files call it. Compose's own
 * AndroidComposeView can't be read by javac (its generic signature names an undeclared type
 * variable), so this stand-in holds the members that the files call, in their compiled names:
 * the SystemProperties lookup cached in q1/r1, the motion event kept for a resend, the layer
 * container and cache, and the accessors that Compose's lambdas call.
 */
public abstract class AndroidComposeView extends ViewGroup implements ComposeOwner {
    /** android.os.SystemProperties and its getBoolean, looked up once by reflection. */
    public static Class<?> q1;
    public static Method r1;

    public final CallbackList h1 = new CallbackList();
    public MotionEvent previousMotionEvent;
    public long relayoutTime;
    public Runnable resendMotionEventRunnable;
    public ComposeAccessibilityDelegate w;
    public final LayerCache g1 = new LayerCache();
    public boolean L0 = true;
    public DrawChildContainer A0;
    /** A buffer for this view's location in its window. */
    public final int[] F0 = new int[2];
    public TouchModeState b1;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public abstract AndroidViewsHandler getAndroidViewsHandler$ui_release();

    public abstract LayoutNode getRoot();

    public abstract LayoutDirection getLayoutDirection_2();

    public abstract GraphicsContext getGraphicsContext();

    public abstract SemanticsOwner getSemanticsOwner();

    /** The focused rectangle, in this view's space. */
    public abstract FloatRect C();

    /** Measures and lays out what is pending. */
    public abstract void O();

    /** A packed position (x in the high 32 bits, y in the low, as floats) on screen, moved into this view. */
    public long L(long screenPosition) {
        return offsetByLocation(screenPosition, -1);
    }

    /** A packed position in this view, moved onto the screen. */
    public long x(long localPosition) {
        return offsetByLocation(localPosition, 1);
    }

    private long offsetByLocation(long position, int sign) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float px = Float.intBitsToFloat((int) (position >> 32)) + sign * location[0];
        float py = Float.intBitsToFloat((int) position) + sign * location[1];
        return ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
    }

    public abstract boolean onKeyEventDispatch(KeyEvent keyEvent);

    public abstract boolean onHoverOrTouchEvent(MotionEvent motionEvent);

    public abstract void addExtraData(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey);

    public abstract Object computeValue();

    public static boolean g(AndroidComposeView view, KeyEvent keyEvent) {
        return view.onKeyEventDispatch(keyEvent);
    }

    public static boolean d(MotionEvent motionEvent, AndroidComposeView view) {
        return view.onHoverOrTouchEvent(motionEvent);
    }

    public static void c(AndroidComposeView view, int virtualViewId, AccessibilityNodeInfo info, String extraDataKey) {
        view.addExtraData(virtualViewId, info, extraDataKey);
    }

    public static Object computeValue(AndroidComposeView view) {
        return view.computeValue();
    }

    /** Invalidates the layers of root and every node below it. */
    public static void s(LayoutNode root) {
        root.invalidate();
        for (int i = 0; i < root.children.size; i++) {
            s((LayoutNode) root.children.content[i]);
        }
    }
}
