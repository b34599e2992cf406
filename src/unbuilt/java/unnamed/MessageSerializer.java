/*
 * One class serving two roles. As a Supplier it returns a flag value chosen by kind, and as a
 * Converter it serializes a message to a byte array whatever its kind. Kinds 0 and 1 read two long
 * flags narrowed to int, and any other kind reads a boolean flag.
 */
package unnamed;

import java.io.IOException;

public final class MessageSerializer implements Supplier, Converter, MessageParser {
    /**
     * Shared instance of kind 2, so its get returns the boolean flag.
     */
    public static final MessageSerializer INSTANCE = new MessageSerializer(2);
    public final int kind;

    public MessageSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                LongFlagSource.INSTANCE.get();
                // The cast to int keeps only the low 32 bits; for example 2^32 + 5 becomes 5.
                return Integer.valueOf((int) ((Long) LongFlags.primaryValue.getValue()).longValue());
            case 1:
                LongFlagSource.INSTANCE.get();
                return Integer.valueOf((int) ((Long) LongFlags.secondaryValue.getValue()).longValue());
            default:
                BooleanFlagSource.INSTANCE.get();
                Boolean bool = (Boolean) BooleanFlags.enabled.getValue();
                bool.getClass();
                return bool;
        }
    }

    @Override
    public Object apply(Object o) {
        MessageLite message = (MessageLite) o;
        try {
            int size = message.getSerializedSize();
            byte[] bArr = new byte[size];
            CodedWriter writer = new CodedWriter(bArr, size);
            MessageBase base = (MessageBase) message;
            SchemaWriter schemaFor = SchemaRegistry.INSTANCE.schemaFor(base.getClass());
            ChildWriter childWriter = writer.child;
            // Reuses the writer's child adapter when it has one, otherwise wraps the writer.
            if (childWriter == null) {
                childWriter = new ChildWriter(writer);
            }
            schemaFor.writeTo(base, childWriter);
            // The buffer is sized from getSerializedSize, so leftover space means the schema wrote
            // fewer bytes than it declared.
            if (size - writer.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bArr;
        } catch (IOException e) {
            String name = message.getClass().getName();
            int length = name.length();
            Toaster.report(StringFormatter.appendAll(new StringBuilder(length + 72), "Serializing ", name, " to a byte array threw an IOException (should never happen)."), e);
            // Reports the failure with the message class name and returns null, so callers must
            // handle a null array.
            return null;
        }
    }
}
