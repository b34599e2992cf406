/*
 * Accumulates one optional int with its presence bit, plus extension fields, and snapshots them
 * into an IntValueMessage. buildPartial copies the state; build also rejects a result whose
 * extensions are uninitialized. The mergeFrom overloads fold in another message, or one parsed
 * from a stream. clone is a round trip through buildPartial and mergeFrom.
 */
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/** The builder of IntValueMessage: its int field 1 (with its presence bit) and its extensions. */
public final class IntValueMessageBuilder extends GeneratedMessageLite.ExtendableBuilder<IntValueMessage, IntValueMessageBuilder> {
    public int bitField0;
    public int intValue;

    @Override
    public IntValueMessageBuilder clone() {
        return new IntValueMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public IntValueMessage getDefaultInstanceForType() {
        return IntValueMessage.defaultInstance;
    }

    @Override
    public IntValueMessage build() {
        IntValueMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public IntValueMessage buildPartial() {
        IntValueMessage result = new IntValueMessage(this);
        int fromBits = this.bitField0;
        int toBits = 0;
        // Only bit 0 is carried over. intValue is copied even when that bit is clear, so an unset
        // field still holds the builder's value.
        if ((fromBits & 1) == 1) {
            toBits = 1;
        }
        result.intValue = this.intValue;
        result.bitField0 = toBits;
        return result;
    }

    @Override
    public IntValueMessageBuilder mergeFrom(IntValueMessage other) {
        // Nothing is set on the default instance, so merging it changes nothing.
        if (other == IntValueMessage.defaultInstance) {
            return this;
        }
        // A field absent from other leaves this builder's value alone; a present one overwrites it
        // and marks it set.
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.intValue = other.intValue;
        }
        mergeExtensionFields(other);
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
    }

    @Override
    public boolean isInitialized() {
        return extensionsAreInitialized();
    }

    @Override
    public IntValueMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        IntValueMessage parsed = null;
        try {
            parsed = (IntValueMessage) IntValueMessage.parserCache.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is still merged in the finally block before
            // the exception propagates, so fields read before the failure are kept.
            parsed = (IntValueMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
