/*
 * Holds a protobuf-lite message with one optional int32 at field 1, an extension range, and
 * unknown bytes kept for rewriting. The stream constructor reads tags into the field, records that
 * field 1 is present in bit 0 of bitField0, and copies every other field into unknownFields; the
 * builder constructor takes unknown bytes from the builder instead. Serialization writes field 1,
 * then extensions numbered below 200, then the unknown bytes. getSerializedSize and isInitialized
 * cache their results in the memoized fields, where -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class IntValueMessage extends GeneratedMessageLite.ExtendableMessage<IntValueMessage> {
    /**
     * Shared empty message: intValue is 0 and bit 0 is clear, so field 1 is absent when it is
     * written.
     */
    public static final IntValueMessage defaultInstance;
    public static final MessageParser parserCache = new MessageParser(12);
    /**
     * Bit 0 set means field 1 was present; sizing and writing both skip the field while the bit is
     * clear, even if intValue is nonzero.
     */
    public int bitField0;
    public int intValue;
    /**
     * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Byte size cache, -1 until getSerializedSize first computes it.
     */
    public int memoizedSerializedSize;
    public final ByteString unknownFields;

    static {
        IntValueMessage intValueMessage = new IntValueMessage();
        defaultInstance = intValueMessage;
        intValueMessage.intValue = 0;
    }

    public IntValueMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final IntValueMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<IntValueMessage> getParserForType() {
        return parserCache;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: intValue 150 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative value
        // is sign-extended to a 10-byte varint, 11 in all.
        int d = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.intValue) : 0;
        int size = extensionsSerializedSize() + d;
        this.memoizedSerializedSize = this.unknownFields.size() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Field 1 is optional, so only extensions can leave the message uninitialized.
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final IntValueMessageBuilder newBuilderForType() {
        return new IntValueMessageBuilder();
    }

    @Override
    public final IntValueMessageBuilder toBuilder() {
        IntValueMessageBuilder builder = new IntValueMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect, so the size is memoized before any bytes are written.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.intValue);
        }
        // Extensions with field numbers below 200 are written after field 1, keeping fields in
        // ascending order.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    public IntValueMessage(IntValueMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Keeps the unknown bytes the builder collected so they are written back out unchanged.
        this.unknownFields = builder.getUnknownFields();
    }

    public IntValueMessage(CodedInputStream inputStream2, ExtensionRegistryLite registry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            boolean done = false;
            this.intValue = 0;
            // Unknown fields are re-encoded into this in-memory output through a CodedOutputStream
            // with a 1-byte buffer, then frozen into unknownFields once parsing stops.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = inputStream2.readTag();
                        if (tag != 0) {
                            // field 1, varint
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.intValue = inputStream2.readInt32();
                                continue;
                            }
                            // Gives extensions a chance through the registry and otherwise copies
                            // the field to the unknown output; a false return, such as on an
                            // end-group tag, ends parsing.
                            if (parseUnknownField(inputStream2, newInstance, registry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so callers can see what was read
                        // before the error.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures are rewrapped the same way, so callers only ever see
                        // InvalidProtocolBufferException.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Even on failure, the unknown bytes read so far are flushed into
                    // unknownFields and extensions are frozen before rethrowing, so the attached
                    // unfinished message is complete as far as it goes.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            // Extensions are made immutable only after all fields are read.
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this constructor, which declares none, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast throws any Throwable unchanged; the RuntimeException return type
     * only lets callers write throw, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
