/*
 * Holds the animation state of a SpringDrawable's progress value, along with start and end action
 * lists. The constructor picks the smallest visible change by comparing the property by reference
 * against six shared FloatProperty instances. endAnimation takes the animation out of a per-thread
 * object and clears its running flags, and setProgress writes a value to the drawable and redraws
 * it. Both methods then compact their action list.
 */
package unnamed;

import java.util.ArrayList;

public final class wi7 {
    public static final FloatProperty SCALE_PROPERTY_X;
    public static final FloatProperty SCALE_PROPERTY_Y;

    static {
        FloatProperty instance = new FloatProperty();
        SCALE_PROPERTY_X = instance;

        FloatProperty instance2 = new FloatProperty();
        SCALE_PROPERTY_Y = instance2;

        FloatProperty instant3 = new FloatProperty();
        ROTATION_PROPERTY = instant3;

        FloatProperty instant4 = new FloatProperty();
        ROTATION_X_PROPERTY = instant4;

        FloatProperty instant5 = new FloatProperty();
        ROTATION_Y_PROPERTY = instant5;

        FloatProperty instant6 = new FloatProperty();
        ALPHA_PROPERTY = instant6;
    }
    /**
     * These fields are declared after the static block yet assigned in it, which a static
     * initializer may do by simple name.
     */
    public static final FloatProperty ROTATION_PROPERTY;
    public static final FloatProperty ROTATION_X_PROPERTY;
    public static final FloatProperty ROTATION_Y_PROPERTY;
    public static final FloatProperty ALPHA_PROPERTY;

    public final FloatPropertyKind property;
    public final SpringDrawable target;
    public xi7 spring;
    public float startValue;
    public final float minVisibleChange;
    public float velocity;
    public float valueLimit;
    public boolean running;
    public boolean pending;
    public long startTime;
    public final ArrayList startActions;
    public final ArrayList endActions;

    public wi7(SpringDrawable springDrawable) {
        FloatPropertyKind prop = SpringDrawable.PROGRESS_PROPERTY;
        velocity = 0.0F;
        valueLimit = Float.MAX_VALUE;
        running = false;
        pending = false;
        startTime = 0L;
        startActions = new ArrayList();
        endActions = new ArrayList();
        target = springDrawable;
        property = prop;
        // Rotation properties use 0.1, alpha and the two scale properties use 0.00390625 (1/256),
        // and any other property uses 1.0.
        if (property != ROTATION_PROPERTY && property != ROTATION_X_PROPERTY && property != ROTATION_Y_PROPERTY) {
            if (property == ALPHA_PROPERTY) {
                minVisibleChange = 0.00390625F;
            } else if (property != SCALE_PROPERTY_X && property != SCALE_PROPERTY_Y) {
                minVisibleChange = 1.0F;
            } else {
                minVisibleChange = 0.00390625F;
            }
        } else {
            minVisibleChange = 0.1F;
        }

        spring = null;
        startValue = Float.MAX_VALUE;
    }

    public final void endAnimation() {
        pending = false;
        ThreadLocal handlerTLS = fj.f;
        // The per-thread object is created on first use in each thread.
        if (handlerTLS.get() == null) {
            handlerTLS.set(new fj());
        }

        fj handler = (fj) handlerTLS.get();

        handler.a.remove(this);
        int previousIndex = handler.b.indexOf(this);
        if (previousIndex >= 0) {
            // The entry is set to null instead of removed, so the positions of the other entries
            // stay unchanged, and flag e is set.
            handler.b.set(previousIndex, (Object) null);
            handler.e = true;
        }

        startTime = 0L;
        running = false;

        int index2;
        // Any non-null start action causes UrlUtil.invalidEntry's result to be thrown, so the
        // removal loop below runs only when every entry is null.
        for (index2 = 0; index2 < startActions.size(); ++index2) {
            if (startActions.get(index2) != null) {
                throw UrlUtil.invalidEntry(index2, this.startActions);
            }
        }

        // Walking from the end means remove(index) shifts only entries that were already checked.
        for (index2 = startActions.size() - 1; index2 >= 0; --index2) {
            if (startActions.get(index2) == null) {
                startActions.remove(index2);
            }
        }
    }

    public final void setProgress(float f) {
        // getClass() only fails fast when property is null; the property itself takes no part in
        // setting the value.
        property.getClass();
        SpringDrawable target = this.target;
        // Progress is stored as f / 10000, so 2500 becomes 0.25, and invalidateSelf then asks for
        // a redraw with the new value.
        target.progress = (f / 10000.0F);
        target.invalidateSelf();

        int i;
        for (i = 0; i < endActions.size(); ++i) {
            if (endActions.get(i) != null) {
                throw UrlUtil.invalidEntry(i, this.endActions);
            }
        }

        for (i = endActions.size() - 1; i >= 0; --i) {
            if (endActions.get(i) == null) {
                endActions.remove(i);
            }
        }
    }
}
