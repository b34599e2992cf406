/*
 * Maps each Lifecycle.Event ordinal to a fixed case number, from 1 for ON_CREATE through 7 for
 * ON_ANY, for use in switch statements.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized from the runtime enum, so the ordinals always fit.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each constant is guarded by its own block, so a constant missing at runtime leaves only
        // its own slot at 0 and the others are still filled.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
