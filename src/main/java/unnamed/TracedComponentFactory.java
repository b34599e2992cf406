package unnamed;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A Firebase component's factory that runs inside a trace section named after the component
 * (kind 1; MixedUtilities.processComponents wraps each named component with it).
 */
public final class TracedComponentFactory implements ComponentFactory {
    public final int kind;
    public final Component component;
    public final String name;

    public TracedComponentFactory(int kind, Component component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
