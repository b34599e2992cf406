/*
 * Builds a context-bound object on each get call, chosen by the kind fixed at construction: kind 0
 * gives a ContextComponent with default settings, kind 1 a ScaledContextComponent with scale 0.75,
 * and any other kind returns the registry's singleton for the context.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements ValueProvider {
    public final int kind;
    public final Context context;

    public ComponentProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                DefaultSettings settings = new DefaultSettings();
                ContextBinding binding = new ContextBinding(context, 12);
                return new ContextComponent(binding, settings);
            case 1:
                ScaleFactor scaleFactor = new ScaleFactor(0.75f);
                ContextLayer defaultLayer = ContextLayer.DEFAULT;
                ContextSource contextSource = new ContextSource(context);
                ContextLayer layer = new ContextLayer(contextSource);
                return new ScaledContextComponent(layer, scaleFactor, context);
            default:
                // Every kind other than 0 or 1, negative values included, ends here.
                return SingletonRegistry.getSingletonInstance(context);
        }
    }
}
