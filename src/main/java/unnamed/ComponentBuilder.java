package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The providers of a dependency graph as GeofenceHelper.buildComponents wires them, each later one
 * built from earlier ones: the executor scope, the application context, the backend registry, the
 * store's schema, and the graph's root.
 */
public final class ComponentBuilder {
    public Provider scope;
    public ContextHolder contextHolder;
    public Provider appProvider;
    public DecorViewWrapper decorWrapper;
    public Provider viewProvider;
    public Provider graph;

    // The component-registry builder's role: the interfaces a component provides, what it depends on, how it is built.
    public String name;
    public Set providedInterfaces;
    public Set dependencies;
    public int instantiation;
    public int componentType;
    public ComponentFactory factory;
    public Set registeredInterfaces;

    public ComponentBuilder() {
    }

    /** A builder of a component that provides cls and each of additional. */
    public ComponentBuilder(Class cls, Class[] additional) {
        this.providedInterfaces = new HashSet();
        this.dependencies = new HashSet();
        this.registeredInterfaces = new HashSet();
        this.providedInterfaces.add(ComponentInterface.of(cls));
        for (Class other : additional) {
            this.providedInterfaces.add(ComponentInterface.of(other));
        }
    }

    public final ComponentBuilder addDependency(Dependency dependency) {
        if (this.providedInterfaces.contains(dependency.anInterface)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        this.dependencies.add(dependency);
        return this;
    }

    public final ComponentDescriptor build() {
        if (this.factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ComponentDescriptor(this.name, new HashSet(this.providedInterfaces), new HashSet(this.dependencies),
                this.instantiation, this.componentType, this.factory, this.registeredInterfaces == null ? Collections.emptySet() : this.registeredInterfaces);
    }
}
