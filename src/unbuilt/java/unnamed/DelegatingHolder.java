/*
 * Holder subclass that keeps one Kotlin reflection class descriptor as its delegate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class DelegatingHolder extends Holder {
    public final ClassDescriptor delegate;

    public DelegatingHolder(ClassDescriptor delegate) {
        this.delegate = delegate;
    }
}
