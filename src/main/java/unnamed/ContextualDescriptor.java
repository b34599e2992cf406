/*
 * Wraps a serial descriptor and passes every structural query through to it unchanged. Only the
 * serial name, equality and hash differ from the original. The name appends the target class's
 * simple name in angle brackets: an original named "Foo" captured for class Bar reads "Foo<Bar>".
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that also names the class it was captured for (TypeUtils.getClassDescriptor); all
 * else is the original descriptor's.
 */
public final class ContextualDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass targetClass;

    public ContextualDescriptor(SerialDescriptor original, KClass targetClass) {
        this.original = original;
        this.targetClass = targetClass;
    }

    @Override
    public String getSerialName() {
        // KClass.simpleName is null for an anonymous class, and string concatenation then writes
        // "null" between the brackets.
        return this.original.getSerialName() + '<' + this.targetClass.getSimpleName() + '>';
    }

    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when both the wrapped descriptor and the class match. The
        // instanceof test means a wrapper never equals a bare descriptor, even its own original.
        return other instanceof ContextualDescriptor && this.original.equals(((ContextualDescriptor) other).original)
                && this.targetClass.equals(((ContextualDescriptor) other).targetClass);
    }

    @Override
    public int hashCode() {
        // Combines the class hash with the hash of the full serial name, which already contains
        // the original's name: 31 × hash(Bar) + hash("Foo<Bar>").
        return 31 * this.targetClass.hashCode() + getSerialName().hashCode();
    }
}
