package unnamed;

import android.content.Context;

/**
 * Merged factories. Kind 23: the component factory of a library version read from the context
 * (GeneralUtils.createDependencyProvider). Kind 0: the event store's package name, read from the
 * context it holds (GeofenceHelper's dependency graph).
 */
public final class ProviderFactory implements ComponentFactory, Provider {
    public final int kind;
    public final Object source;
    public final String name;

    public ProviderFactory(int kind, DependencyFactory extractor, String name) {
        this.kind = kind;
        this.source = extractor;
        this.name = name;
    }

    public ProviderFactory(ContextHolder contextHolder) {
        this.kind = 0;
        this.source = contextHolder;
        this.name = null;
    }

    @Override
    public Object create(FollowStateHolder container) {
        Context context = (Context) container.get(new ClassPairKey(ComponentInterface.Unqualified.class, Context.class));
        return new LibraryVersion(name, ((DependencyFactory) source).extract(context));
    }

    @Override
    public Object get() {
        return ((ContextHolder) source).context.getPackageName();
    }
}
