/*
 * Protocol-buffer-style message with an int32 field 1 and a nested MessageValue field 2. The
 * parsing constructor reads tags until input ends, records in bitField0 which fields arrived, and
 * keeps unrecognised fields as raw bytes in unknownFields. b() computes and caches the serialized
 * size. c() caches whether both fields are set and the nested message passes its own check. f()
 * writes the fields back followed by the unknown bytes. d() and e() create builders, and e()
 * prefills its builder from this message.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage10 extends MessageLite {
    public static final ProtoMessage10 DEFAULT_INSTANCE;
    public static final MessageParser PARSER = new MessageParser(6);
    /**
     * Bit 1 marks intValue as present and bit 2 marks messageValue; b(), c() and f() consult only
     * these bits, not the field values.
     */
    public int bitField0;
    /**
     * Caches c(): -1 means not yet computed, 0 means false and 1 means true; memoizedSize likewise
     * uses -1 for not yet computed.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public MessageValue messageValue;
    public final UnknownFieldSet unknownFields;
    public int intValue;

    public ProtoMessage10(InputStream2 codedInputStream, ExtensionRegistry extensionRegistry)
            throws ParseException {
        this.intValue = 0;
        this.messageValue = MessageValue.DEFAULT_INSTANCE;
        ByteArrayOutput output = new ByteArrayOutput();
        CodedByteWriter unknownFieldsWriter = CodedByteWriter.forStream(output, 1);
        boolean done = false;
        try {
            while (!done) {
                // A zero tag, or skipField returning false, ends the loop. In the wire format, tag
                // 8 is field 1 as a varint and tag 18 is field 2 as length-delimited bytes.
                int tag = codedInputStream.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.bitField0 |= 1;
                        this.intValue = codedInputStream.readInt32();
                        continue;
                    }
                    if (tag == 18) {
                        // an already present value is merged with the newly read one
                        MessageBuilder2 builder;
                        // The earlier value is kept for merging only when bit 2 is already set;
                        // otherwise the newly read message simply replaces the default.
                        if ((this.bitField0 & 2) == 2) {
                            MessageValue current = this.messageValue;
                            builder = MessageBuilder2.newBuilder();
                            builder.mergeFrom(current);
                        } else {
                            builder = null;
                        }
                        MessageValue messageValue =
                                (MessageValue)
                                        codedInputStream.readMessage(
                                                MessageValue.PARSER, extensionRegistry);
                        this.messageValue = messageValue;
                        if (builder != null) {
                            builder.mergeFrom(messageValue);
                            this.messageValue = builder.buildPartial();
                        }
                        this.bitField0 |= 2;
                        continue;
                    }
                    // Other tags are copied through unknownFieldsWriter, so f() can write them
                    // back unchanged.
                    if (codedInputStream.skipField(tag, unknownFieldsWriter)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (ParseException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ParseException exception = new ParseException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            try {
                unknownFieldsWriter.flushBuffer();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        }
    }

    /**
     * Adds field 1's size if bit 1 is set, field 2's size if bit 2 is set, and the size of the
     * unknown bytes, then caches the total. The cache is never reset, so the message must not
     * change after the first call.
     */
    @Override
    public final int b() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int intSize =
                (this.bitField0 & 1) == 1
                        ? CodedByteWriter.int32RepeatedSize(1, this.intValue)
                        : 0;
        if ((this.bitField0 & 2) == 2) {
            intSize += CodedByteWriter.computeMessageSize(2, this.messageValue);
        }
        size = this.unknownFields.size() + intSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean c() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Both bits must be set and messageValue.c() must return true. For example, bitField0 = 1
        // gives false, and 3 gives true only if the nested check passes; the result is cached
        // either way.
        if ((this.bitField0 & 1) == 1) {
            if ((this.bitField0 & 2) == 2) {
                if (!this.messageValue.c()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    /**
     * d() and e() both create a MessageBuilder5 whose nested value starts at the default; e() then
     * merges this message into it.
     */
    @Override
    public final MergeResult d() {
        MessageBuilder5 messageBuilder5 = new MessageBuilder5(2);
        messageBuilder5.messageValue = MessageValue.DEFAULT_INSTANCE;
        return messageBuilder5;
    }

    @Override
    public final MergeResult e() {
        MessageBuilder5 messageBuilder5 = new MessageBuilder5(2);
        messageBuilder5.messageValue = MessageValue.DEFAULT_INSTANCE;
        messageBuilder5.mergeFrom(this);
        return messageBuilder5;
    }

    @Override
    public final void f(CodedByteWriter codedByteWriter) {
        // b() runs first so memoizedSize is filled before writing. Fields are written in number
        // order, with the unknown bytes last.
        b();
        if ((this.bitField0 & 1) == 1) {
            codedByteWriter.writeBoolField(1, this.intValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedByteWriter.writeMessageField(2, this.messageValue);
        }
        codedByteWriter.writeBytesNoTag(this.unknownFields);
    }

    static {
        // The default instance has no presence bits set, with intValue 0 and the default nested
        // message.
        ProtoMessage10 protoMessage10 = new ProtoMessage10();
        DEFAULT_INSTANCE = protoMessage10;
        protoMessage10.intValue = 0;
        protoMessage10.messageValue = MessageValue.DEFAULT_INSTANCE;
    }

    public ProtoMessage10() {
        this.unknownFields = UnknownFieldSet.h;
    }

    public ProtoMessage10(MessageBuilder5 messageBuilder5) {
        this.unknownFields = messageBuilder5.unknownFields;
    }
}
