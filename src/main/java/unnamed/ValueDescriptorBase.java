/*
 * Keeps the five parts of a declared value, each set once by the constructor and returned
 * unchanged by its getter; nothing here computes or checks them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A declared value: its containing declaration, annotations, name, type and source. */
public abstract class ValueDescriptorBase implements Declaration {
    private final Declaration containingDeclaration;
    private final ItemCollection annotations;
    private final Name name;
    private final KotlinType type;
    private final SourceElement source;

    /**
     * The containing declaration is taken as a CallableMember but kept and returned as a
     * Declaration, so callers of getContainingDeclaration see only the wider type.
     */
    public ValueDescriptorBase(CallableMember containingDeclaration, ItemCollection annotations, Name name, KotlinType type, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public Declaration getContainingDeclaration() {
        return containingDeclaration;
    }

    public ItemCollection getAnnotations() {
        return annotations;
    }

    public Name getName() {
        return name;
    }

    public KotlinType getType() {
        return type;
    }

    public SourceElement getSource() {
        return source;
    }
}
