/*
 * Observable property that refuses every change once its options are marked read-only, logging a
 * message and returning false; while writable it accepts each change.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ReadOnlyGuardedProperty extends ObservableProperty {
    public final RendererOptions options;

    public ReadOnlyGuardedProperty(Object obj, RendererOptions rendererOptions) {
        super(obj);
        this.options = rendererOptions;
    }

    @Override // unnamed.ObservableProperty
    public boolean beforeChange(KProperty propertyRef, Object obj, Object obj2) {
        if (!this.options.readOnly) {
            return true;
        }
        CoroutineLog.logResumeBeforeInvoke("Cannot modify readonly DescriptorRendererOptions");
        return false;
    }
}
