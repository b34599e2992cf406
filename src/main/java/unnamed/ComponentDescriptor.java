/*
 * Describes a component for a dependency container: its name, the interfaces it provides, its
 * dependencies, two integer modes, the factory that builds it, and a second interface set. The
 * constructor puts the three sets behind read-only views. The static helpers either return a
 * ComponentBuilder seeded with one class or interface, or build a finished descriptor around an
 * existing object whose factory hands back that same object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set registeredInterfaces;

    /**
     * Collections.unmodifiableSet returns a read-only view, not a copy. A caller that keeps a
     * passed set and changes it later also changes what this descriptor reports.
     */
    public ComponentDescriptor(String str, Set set, Set set2, int i, int i2, ComponentFactory factory, Set set3) {
        this.name = str;
        this.providedInterfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.instantiation = i;
        this.componentType = i2;
        this.factory = factory;
        this.registeredInterfaces = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder forClass(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    public static ComponentBuilder forInterface(ComponentInterface ie) {
        ComponentInterface[] interfaceArr = new ComponentInterface[0];
        ComponentBuilder builder = new ComponentBuilder();
        builder.name = null;
        HashSet hashSet = new HashSet();
        builder.providedInterfaces = hashSet;
        builder.dependencies = new HashSet();
        builder.instantiation = 0;
        builder.componentType = 0;
        builder.registeredInterfaces = new HashSet();
        hashSet.add(ie);
        for (ComponentInterface ie2 : interfaceArr) {
            CompatUtils.checkNotNull("Null interface", ie2);
        }
        Collections.addAll((HashSet) builder.providedInterfaces, interfaceArr);
        return builder;
    }

    /**
     * The provided interfaces are cls plus each entry of clsArr, each turned into a
     * ComponentInterface. A null entry fails the check before it is added, and repeated classes
     * collapse because the set is a HashSet. Dependencies and registered interfaces stay empty,
     * and both modes are 0.
     */
    public static ComponentDescriptor createComponent(final Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(ComponentInterface.of(cls));
        for (Class cls2 : clsArr) {
            CompatUtils.checkNotNull("Null interface", cls2);
            hashSet.add(ComponentInterface.of(cls2));
        }
        // The factory ignores the container it receives and returns obj itself, so every request
        // yields the same instance.
        ComponentFactory instanceFactory = new ComponentFactory() {
            @Override
            public final Object create(FollowStateHolder componentContainer) {
                return obj;
            }
        };
        return new ComponentDescriptor(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, instanceFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // One provided interface X with no dependencies prints as Component<[X]>{0, type=0,
        // deps=[]}, where X is that interface's own toString.
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.instantiation + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
