/*
 * Represents a runtime Class as a declaration container whose details come from a ClassData
 * descriptor held in a LazyValue. The constructor wires a ClassDataFactory into that LazyValue,
 * and the constructor, field, enclosing-class and property lookups all call invoke() on it and
 * then on the descriptor's own scope, metadata or enclosingClass values. Equality and hashing
 * depend only on the wrapped Class.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ClassBinding extends DeclarationContainerBase {
    /**
     * Wraps a ClassDataFactory bound to this binding; every descriptor-based method below reads
     * ClassData through its invoke().
     */
    public final LazyValue lazyDescriptor;
    public final Class type;

    @Override
    public final Class getRuntimeClass() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two bindings are equal when SharedUtils.areEqual accepts their classes; the descriptor
        // is ignored, which keeps this consistent with hashCode.
        if (obj instanceof ClassBinding) {
            Class otherType = ((ClassBinding) obj).type;
            if (SharedUtils.areEqual(type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final Collection getConstructors(Key key) {
        LazyValue descriptor = this.lazyDescriptor;
        // Passes a fixed 8 with the key to the scope lookup; findFields uses the same value.
        return ((Scope3) ((ClassData) descriptor.invoke()).scope.invoke()).findConstructors(key, 8);
    }

    @Override
    public final MethodEntry getMethodAt(int i) {
        LazyValue descriptor = this.lazyDescriptor;
        // Metadata arrives as a triple of name table, package proto and format version; a null
        // triple means there is none, and the method returns null.
        MergedTypeParameterResolver resolver = (MergedTypeParameterResolver) ((ClassData) descriptor.invoke()).metadata.invoke();
        if (resolver == null) {
            return null;
        }
        NameTable nameTable = (NameTable) resolver.first;
        PackageProto packageProto = (PackageProto) resolver.second;
        FormatVersion formatVersion = (FormatVersion) resolver.third;
        ProtoExtension extension = ProtoExtensions.packageLocalVariable;
        // Looks up the i-th packageLocalVariable extension in the package proto; a missing entry
        // yields null instead of an exception.
        PropertyProto property = (PropertyProto) SharedUtils.findExtension(packageProto, extension, i);
        if (property == null) {
            return null;
        }
        Class cls = this.type;
        // requireNonNull makes a missing type table fail here with NullPointerException instead of
        // inside deserialization.
        ItemList2 typeTable = new ItemList2(Objects.requireNonNull(packageProto.typeTable));
        PropertyLoader loader = PropertyLoader.INSTANCE;
        return (MethodEntry) ReflectionUtils.deserialize(cls, property, nameTable, typeTable, formatVersion, loader);
    }

    @Override
    public final Class getEnclosingClass() {
        LazyValue descriptor = this.lazyDescriptor;
        Class enclosing = (Class) ((ClassData) descriptor.invoke()).enclosingClass.invoke();
        // Falls back to the wrapped class itself when the descriptor reports no enclosing class,
        // so this branch returns the class, not null.
        if (enclosing == null) {
            return this.type;
        }
        return enclosing;
    }

    @Override
    public final Collection getFields(Key key) {
        LazyValue descriptor = this.lazyDescriptor;
        return ((Scope3) ((ClassData) descriptor.invoke()).scope.invoke()).findFields(key, 8);
    }

    @Override
    public final String toString() {
        return "file class " + ClassNames.forClass(this.type).qualifiedName();
    }

    public ClassBinding(Class cls) {
        this.type = cls;
        // The factory receives this binding and 1; the resulting LazyValue is the only source of
        // ClassData for the methods above.
        ClassDataFactory factory = new ClassDataFactory(this, 1);
        this.lazyDescriptor = new LazyValue(factory);
    }
}
