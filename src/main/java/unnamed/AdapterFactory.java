/*
 * Every descriptor method forwards to the descriptor that the deferred function returns. The
 * function runs on the first such call, through Kotlin's lazy, and its result is reused from then
 * on.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that reads another one only when first asked, so the JSON element descriptors can
 * name each other (CallbackAdapter 21).
 */
public final class AdapterFactory implements SerialDescriptor {
    public final Lazy original;

    /**
     * Nothing is evaluated here, so the function may name descriptors that are not built yet.
     */
    public AdapterFactory(Function0 deferred) {
        this.original = LazyKt.lazy(deferred);
    }

    /**
     * The lazy value is cast on each read. A function that returns anything but a SerialDescriptor
     * fails with ClassCastException at the first forwarded call, not at construction.
     */
    private SerialDescriptor original() {
        return (SerialDescriptor) this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
