package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A class that reflection makes up for a built-in (such as Cloneable): its package, name,
 * modality and kind (as ordinals), supertypes, and once initialized its scope, constructors and
 * primary constructor.
 */
public class SyntheticClass {
    public final ClassicRuntimeType container;
    public final String name;
    public final int modality;
    public final int kind;
    public final Collection supertypes;
    public final BaseLookup storage;
    public SyntheticClassScope scope;
    public Set constructors;
    public Object primaryConstructor;

    public SyntheticClass(ClassicRuntimeType container, String name, int modality, int kind, Collection supertypes, BaseLookup storage) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    public void initialize(SyntheticClassScope scope, Set constructors, Object primaryConstructor) {
        this.scope = scope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }
}
