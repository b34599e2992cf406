package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.compose.ui.platform.DrawChildContainer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/**
 * A draw layer that is a child view of the composed view's layer container (Compose's ViewLayer),
 * for views without hardware acceleration. z: the platform's display-list update was looked up;
 * A: it could not be used, so layers draw through dispatchDraw.
 */
@SuppressLint("ViewConstructor")
public final class ViewLayer extends View implements DrawLayer {
    public static boolean z;
    public static boolean A;
    private static Method updateDisplayListIfDirty;
    private static Field recreateDisplayList;

    public final AndroidComposeView ownerView;
    public final DrawChildContainer container;
    public Function2 drawBlock;
    public ParentInvalidator invalidateParentLayer;

    public ViewLayer(AndroidComposeView ownerView, DrawChildContainer container, Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        super(ownerView.getContext());
        this.ownerView = ownerView;
        this.container = container;
        this.drawBlock = drawBlock;
        this.invalidateParentLayer = invalidateParentLayer;
        setWillNotDraw(false);
        container.addView(this);
    }

    @Override
    public void reuse(Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        this.drawBlock = drawBlock;
        this.invalidateParentLayer = invalidateParentLayer;
        invalidate();
    }

    /** Rebuilds a view's display list through the platform's hidden updateDisplayListIfDirty, looked up once. */
    public static void updateDisplayList(View view) {
        try {
            if (!z) {
                z = true;
                updateDisplayListIfDirty = View.class.getDeclaredMethod("updateDisplayListIfDirty");
                recreateDisplayList = View.class.getDeclaredField("mRecreateDisplayList");
                updateDisplayListIfDirty.setAccessible(true);
                recreateDisplayList.setAccessible(true);
            }
            if (recreateDisplayList != null) {
                recreateDisplayList.setBoolean(view, true);
            }
            if (updateDisplayListIfDirty != null) {
                updateDisplayListIfDirty.invoke(view);
            }
        } catch (Throwable unused) {
            A = true;
        }
    }
}
