/*
 * Parses and serialises a message with three optional fields: an enum type as field 1, a nested
 * SubMessage as field 2, and an int32 offset as field 3. bitField0 records which fields were
 * present, using bits 1, 2 and 4. Sizing and writing emit only the present fields, followed by the
 * raw unknown bytes kept from parsing. The serialized size and the initialization result are each
 * computed once and then cached.
 */
package unnamed;

import java.io.IOException;

public final class StreamInfoMessage extends MessageLite {

    public static final ParserImpl PARSER = new ParserImpl(22);

    public static final StreamInfoMessage DEFAULT_INSTANCE;

    /**
     * -1 means not yet checked, 0 means known false, and 1 means known true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached size in bytes.
     */
    public int memoizedSerializedSize = -1;

    public final ByteString unknownFields;

    public StreamType type;

    public SubMessage subMessage;

    public int offset;

    public int bitField0;

    static {
        // The default instance has all three values at their defaults and no presence bits, so it
        // serialises to nothing but its empty unknown fields.
        StreamInfoMessage message = new StreamInfoMessage();
        DEFAULT_INSTANCE = message;
        message.type = StreamType.INV;
        message.subMessage = SubMessage.DEFAULT;
        message.offset = 0;
    }

    public StreamInfoMessage(InputStream2 input, ExtensionRegistry extensionRegistry) {
        try {
            this.type = StreamType.INV;
            this.subMessage = SubMessage.DEFAULT;
            this.offset = 0;
            // Unrecognised data is written through output into this collector and becomes
            // unknownFields once parsing ends.
            ByteCollector collector = new ByteCollector();
            CodedOutput output = CodedOutput.newInstance(collector, 1);
            try {
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 with wire type 0, since 1 shifted left by 3 is 8;
                            // values 0 to 3 map to IN, OUT, INV and STAR.
                            int value = input.readInt32();
                            StreamType parsedType = null;
                            if (value == 0) {
                                parsedType = StreamType.IN;
                            } else if (value == 1) {
                                parsedType = StreamType.OUT;
                            } else if (value == 2) {
                                parsedType = StreamType.INV;
                            } else if (value == 3) {
                                parsedType = StreamType.STAR;
                            }
                            if (parsedType == null) {
                                // unknown enum value is kept as an unknown field
                                output.writeRawVarint(tag);
                                output.writeRawVarint(value);
                            } else {
                                bitField0 |= 1;
                                type = parsedType;
                            }
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited (2 shifted left by 3, plus 2). A
                            // second occurrence is merged into the first through a builder rather
                            // than replacing it.
                            SubMessageBuilder subBuilder = null;
                            if ((bitField0 & 2) == 2) {
                                SubMessage current = this.subMessage;
                                current.getClass();
                                subBuilder = SubMessage.newBuilder(current);
                            }
                            SubMessage parsed = this.subMessage = (SubMessage) input.readMessage(SubMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.subMessage = subBuilder.buildPartial();
                            }
                            bitField0 |= 2;
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a varint (3 shifted left by 3); a later
                            // occurrence overwrites the earlier offset.
                            bitField0 |= 4;
                            offset = input.readInt32();
                        } else if (!input.skipField(tag, output)) {
                            // Other tags are skipped through the same output, so their bytes are
                            // kept; parsing stops when skipField returns false.
                            done = true;
                        }
                    } catch (ParseException e) {
                        // The partially parsed message is attached before rethrowing, so whatever
                        // was read stays reachable from the exception.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // I/O failures are rethrown as a ParseException that carries the same
                        // message and the partial message.
                        ParseException parseException = new ParseException(e.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                }
            } finally {
                try {
                    // Flushing happens even when parsing fails, and a flush error is ignored.
                    // unknownFields is assigned in the inner finally, so this final field is set
                    // on every path.
                    output.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = collector.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, leaves the constructor without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Only present fields count. For example, bitField0 of 5 (bits 1 and 4) adds the sizes
            // of fields 1 and 3 but not field 2.
            if ((bitField0 & 1) == 1) {
                size += CodedOutput.computeEnumSize(1, type.number);
            }

            if ((bitField0 & 2) == 2) {
                size += CodedOutput.computeMessageSize(2, subMessage);
            }

            if ((bitField0 & 4) == 4) {
                size += CodedOutput.computeInt32Size(3, offset);
            }

            // Unknown bytes kept from parsing count at their raw length.
            size += this.unknownFields.size();

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // Only a present subMessage can make this message uninitialised, and the answer is
            // cached either way.
            if ((bitField0 & 2) == 2 && !subMessage.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public final MergeResult getDefaultInstanceForType() {
        return StreamInfoBuilder.create();
    }

    @Override
    public final MergeResult toBuilder() {
        // The builder starts from create and takes this message's contents through mergeFrom.
        StreamInfoBuilder builder = StreamInfoBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Sizes are computed and cached before writing. Fields then go out in field-number order,
        // with unknown bytes last.
        this.getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeEnum(1, type.number);
        }

        if ((bitField0 & 2) == 2) {
            output.writeMessage(2, subMessage);
        }

        if ((bitField0 & 4) == 4) {
            output.writeInt32(3, offset);
        }

        output.writeUnknownFields(this.unknownFields);
    }

    /**
     * Used for DEFAULT_INSTANCE; starts with empty unknown fields.
     */
    public StreamInfoMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Takes only the builder's unknown fields here; the other field values stay at their Java
     * defaults.
     */
    public StreamInfoMessage(StreamInfoBuilder streamInfoBuilder) {
        this.unknownFields = streamInfoBuilder.unknownFields;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
