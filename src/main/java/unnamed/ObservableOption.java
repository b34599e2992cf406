package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

/**
 * One option of the descriptor renderer's options, holding its value; it can't change once its
 * options are locked.
 */
public final class ObservableOption extends ObservableProperty {
    public final DescriptorRendererOptionsImpl options;

    public ObservableOption(Object initialValue, DescriptorRendererOptionsImpl options) {
        super(initialValue);
        this.options = options;
    }

    @Override
    protected boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        if (options.isLocked()) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        return true;
    }
}
