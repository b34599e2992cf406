/*
 * Receiver value that passes its KotlinType to EventHolder and keeps the declaration it belongs
 * to, printed as the type followed by "Ext {declaration}".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ExtensionReceiver extends EventHolder {
    public final ReceiverDeclaration receiver;

    public ExtensionReceiver(ReceiverDeclaration receiver, KotlinType type) {
        // A null type is rejected before the superclass constructor runs.
        if (type == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"));
        }
        super(type);
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
