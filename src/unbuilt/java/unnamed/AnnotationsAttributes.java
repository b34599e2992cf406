/*
 * Gives a TypeAttributeSet a read-only annotations view through a delegate keyed by the
 * AnnotationsAttr class, and falls back to ItemFactory.EMPTY when nothing is stored.
 */
package unnamed;

import kotlin.reflect.KProperty;

public abstract class AnnotationsAttributes {
    /**
     * A single property reference; index 0 is what the getter passes to the delegate as the
     * property being read.
     */
    public static final KProperty[] properties = {ReflectionAccess.provider.property(new PropertyRefImpl(ReflectionAccess.provider.packageReference(AnnotationsAttributes.class, "descriptors"), "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
    public static final AttributeDelegate attributeDelegate;

    public static final ItemCollection getAnnotationsAttribute2(TypeAttributeSet $this$annotationsAttribute) {
        AnnotationsAttr attribute = (AnnotationsAttr) attributeDelegate.getValue($this$annotationsAttribute, properties[0]);
        ItemCollection annotations = attribute != null ? attribute.annotations : null;
        // An absent attribute and an attribute with null annotations both give EMPTY instead of
        // null.
        return annotations == null ? ItemFactory.EMPTY : annotations;
    }

    static {
        // The delegate's id is looked up in the shared registry for this class reference; the
        // static block runs before any getter can use the delegate.
        LegacySplashScreen registry = TypeAttributeSet.registry;
        ClassRef classRef = ReflectionAccess.provider.classReference(AnnotationsAttr.class);
        attributeDelegate = new AttributeDelegate(classRef, registry.getId(classRef));
    }
}
