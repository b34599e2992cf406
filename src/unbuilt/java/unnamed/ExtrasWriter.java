/*
 * Function1 that fills an accessibility Event. Only when enabled does it set the mark key to a new
 * Marker. It always adds an action built from the ExclusiveLock through LazyFactory and sets the
 * label key to the stored value, then returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
public final class ExtrasWriter implements Function1 {
    public final boolean enabled;
    public final String value;
    public final ExclusiveLock extras;

    public ExtrasWriter(boolean enabled, String value, ExclusiveLock extras) {
        this.enabled = enabled;
        this.value = value;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object target) {
        // A target that is not an Event throws ClassCastException here.
        Event event = (Event) target;
        if (this.enabled) {
            AccessibilityKey key = AccessibilityKeys.markKey;
            KProperty p = AccessibilityProps.properties[3];
            Marker a = new Marker();
            event.set(key, a);
        }

        // Added whether or not enabled is set.
        AccessibilityProps.addAction(event, new LazyFactory(17, this.extras));
        AccessibilityKey d = AccessibilityKeys.labelKey;
        KProperty p2 = AccessibilityProps.properties[2];
        event.set(d, this.value);
        return UnitObject.INSTANCE;
    }
}
