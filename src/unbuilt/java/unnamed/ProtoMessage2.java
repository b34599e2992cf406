/*
 * A protobuf message with extensions: int32 fields 1, 2, 5 and 7, repeated message fields 3 and 8,
 * singular message fields 4 and 6, and repeated int32 field 31. The parsing constructor reads tags
 * until the input ends or a field stops it, and records in bitField0 which singular fields it saw.
 * It freezes the repeated lists and keeps unknown fields even when parsing fails.
 * getSerializedSize and isInitialized memoize their results. writeTo emits the fields in number
 * order, then the extensions and the unknown bytes. Field 1 defaults to 6 and the rest to 0 or
 * empty.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage2 extends ExtendableMessage {

    public static final MessageParser parser = new MessageParser(23);

    public static final ProtoMessage2 defaultInstance = new ProtoMessage2();

    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false and 1 true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Cached byte size, -1 until getSerializedSize first runs; changing a field after that leaves
     * the cached size stale.
     */
    public int memoizedSerializedSize = -1;

    public final ByteData unknownFields;

    /**
     * Presence bits: 1 for field1, 2 for field2, 4 for primaryItem, 8 for field5, 16 for
     * secondaryItem and 32 for field7. Repeated fields have no bit; they are present when
     * non-empty.
     */
    public int bitField0;

    public int field1;

    public int field2;

    public List items;

    public BinaryMessage primaryItem;

    public int field5;

    public BinaryMessage secondaryItem;

    public int field7;

    public List extraItems;

    public List packedValues;

    static {
        // The shared default instance holds the same defaults the parsing constructor starts from,
        // so an unset field reads the same either way.
        defaultInstance.field1 = 6;
        defaultInstance.field2 = 0;
        List emptyList = Collections.EMPTY_LIST;
        defaultInstance.items = emptyList;
        BinaryMessage instance = BinaryMessage.defaultInstance;
        defaultInstance.primaryItem = instance;
        defaultInstance.field5 = 0;
        defaultInstance.secondaryItem = instance;
        defaultInstance.field7 = 0;
        defaultInstance.extraItems = emptyList;
        defaultInstance.packedValues = emptyList;
    }

    public ProtoMessage2(InputStream2 input, ExtensionRegistry2 extensions) {
        try {
            this.field1 = 6;
            boolean done = false;
            this.field2 = 0;
            List emptyList = Collections.EMPTY_LIST;
            this.items = emptyList;
            BinaryMessage emptyItem = this.primaryItem = BinaryMessage.defaultInstance;
            this.field5 = 0;
            this.secondaryItem = emptyItem;
            this.field7 = 0;
            this.extraItems = emptyList;
            this.packedValues = emptyList;
            // Unknown fields are re-encoded into this buffer, so they survive a parse followed by
            // a write.
            ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
            CodedOutput codedOutputStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
            // Local bits marking which repeated lists were replaced by a fresh ArrayList during
            // this parse: 4 for items, 128 for extraItems and 256 for packedValues. They are
            // separate from bitField0, which the message keeps.
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    if (false) {
                        throw (InvalidMessageException) null;
                    }
                    // A tag is the field number shifted left by three, with the wire type in the
                    // low bits. So 8 is field 1 as a varint, 26 is field 3 length-delimited, 248
                    // is field 31 as a varint and 250 is field 31 packed. Tag 0 marks the end of
                    // the input.
                    int tag = input.readTag();
                    BinaryMessageBuilder subBuilder = null;
                    switch (tag) {
                        case 0:
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.field1 = input.readInt32();
                            continue;
                        case 16:
                            this.bitField0 |= 2;
                            this.field2 = input.readInt32();
                            continue;
                        case 26:
                            // The shared empty list is swapped for a new ArrayList only on the
                            // first element, so a message with no field 3 keeps the immutable
                            // empty list.
                            if ((mutableBitField0 & 4) != 4) {
                                this.items = new ArrayList<>();
                                mutableBitField0 |= 4;
                            }
                            this.items.add(input.readMessage(EntryMessage.parser, extensions));
                            continue;
                        case 34: {
                            // A second occurrence of field 4 in the same input merges into the
                            // first instead of replacing it, as protobuf specifies for singular
                            // message fields. The merge builder is made only when the bit shows an
                            // earlier value, and field 6 follows the same rule with bit 16.
                            if ((this.bitField0 & 4) == 4) {
                                BinaryMessage current = this.primaryItem;
                                current.getClass();
                                subBuilder = BinaryMessage.newBuilder(current);
                            }
                            BinaryMessage parsed = this.primaryItem = (BinaryMessage) input.readMessage(BinaryMessage.parser, extensions);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.primaryItem = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            continue;
                        }
                        case 40:
                            this.bitField0 |= 8;
                            this.field5 = input.readInt32();
                            continue;
                        case 50: {
                            if ((this.bitField0 & 16) == 16) {
                                BinaryMessage current = this.secondaryItem;
                                current.getClass();
                                subBuilder = BinaryMessage.newBuilder(current);
                            }
                            BinaryMessage parsed = this.secondaryItem = (BinaryMessage) input.readMessage(BinaryMessage.parser, extensions);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.secondaryItem = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 16;
                            continue;
                        }
                        case 56:
                            this.bitField0 |= 32;
                            this.field7 = input.readInt32();
                            continue;
                        case 66:
                            if ((mutableBitField0 & 128) != 128) {
                                this.extraItems = new ArrayList<>();
                                mutableBitField0 |= 128;
                            }
                            this.extraItems.add(input.readMessage(ChildMessage.parser, extensions));
                            continue;
                        // Field 31 is accepted either one value per tag here or packed under tag
                        // 250, and both forms add to the same list.
                        case 248:
                            if ((mutableBitField0 & 256) != 256) {
                                this.packedValues = new ArrayList<>();
                                mutableBitField0 |= 256;
                            }
                            this.packedValues.add(Integer.valueOf(input.readInt32()));
                            continue;
                        case 250: {
                            // Packed encoding of field 31
                            int limit = input.pushLimit(input.readInt32());
                            if ((mutableBitField0 & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.packedValues = new ArrayList<>();
                                mutableBitField0 |= 256;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.packedValues.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(limit);
                            continue;
                        }
                        default:
                            // A false return from parseUnknownField ends parsing, the same as tag
                            // 0.
                            if (!parseUnknownField(input, codedOutputStream, extensions, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidMessageException e) {
                // Attaching this half-built message lets a builder's mergeFrom keep the fields
                // read before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Any other IOException is rewrapped the same way, so callers see a single
                // exception type.
                InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so even a partial message exposes its lists
                // read-only and has its unknownFields set.
                if ((mutableBitField0 & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 128) == 128) {
                    this.extraItems = Collections.unmodifiableList(this.extraItems);
                }
                if ((mutableBitField0 & 256) == 256) {
                    this.packedValues = Collections.unmodifiableList(this.packedValues);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    codedOutputStream.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteData();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked or not, without declaring it on the
            // constructor.
            throw sneakyThrow(thrown);
        }
    }

    public ProtoMessage2() {
        this.unknownFields = ByteData.EMPTY;
    }

    public ProtoMessage2(MessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total;
        // Only fields whose presence bit is set are counted, while repeated fields count every
        // element. With only field1 = 6 present, computeInt32Size(1, 6) is 2: one tag byte and one
        // value byte.
        if ((this.bitField0 & 1) == 1) {
            total = CodedOutput.computeInt32Size(1, this.field1);
        } else {
            total = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutput.computeInt32Size(2, this.field2);
        }
        for (int i = 0; i < this.items.size(); i++) {
            total += CodedOutput.computeMessageSize(3, (Message2) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutput.computeMessageSize(4, this.primaryItem);
        }
        if ((this.bitField0 & 8) == 8) {
            total += CodedOutput.computeInt32Size(5, this.field5);
        }
        if ((this.bitField0 & 16) == 16) {
            total += CodedOutput.computeMessageSize(6, this.secondaryItem);
        }
        if ((this.bitField0 & 32) == 32) {
            total += CodedOutput.computeInt32Size(7, this.field7);
        }
        for (int i = 0; i < this.extraItems.size(); i++) {
            total += CodedOutput.computeMessageSize(8, (Message2) this.extraItems.get(i));
        }
        int packedSize = 0;
        for (int i = 0; i < this.packedValues.size(); i++) {
            // Values are sized here without their tags. For packedValues [1, 300] this gives 1 + 2
            // = 3 bytes of values, and 7 bytes in all once the tags are added.
            packedSize += CodedOutput.computeInt32SizeNoTag((Integer) this.packedValues.get(i));
        }
        // Two tag bytes per value of field 31
        int withPacked = this.packedValues.size() * 2 + (total + packedSize);
        int withExtensions = extensionsSerializedSize() + withPacked;
        // Extensions and the raw unknown-field bytes are added last, matching what writeTo
        // appends.
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Field 2 is required: without its bit the message is never initialized, whatever else it
        // holds.
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Each nested message in fields 3, 4, 6 and 8 must itself be initialized, and so must the
        // extensions. The first failure caches 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((EntryMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.primaryItem.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.secondaryItem.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.extraItems.size(); i++) {
            if (!((ChildMessage) this.extraItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MergeResult newBuilderForType() {
        return MessageBuilder.defaultInstance();
    }

    @Override
    public final MergeResult toBuilder() {
        MessageBuilder builder = MessageBuilder.defaultInstance();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        getSerializedSize();
        ToastDialog extensionWriter = new ToastDialog(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.field1);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.field2);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(3, (Message2) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, this.primaryItem);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.field5);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(6, this.secondaryItem);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.field7);
        }
        for (int i = 0; i < this.extraItems.size(); i++) {
            output.writeMessage(8, (Message2) this.extraItems.get(i));
        }
        // Field 31 is written one tagged value at a time, never packed, which is what the size
        // computation of two tag bytes per value assumes.
        for (int i = 0; i < this.packedValues.size(); i++) {
            output.writeInt32(31, (Integer) this.packedValues.get(i));
        }
        // Extension fields are written after field 31 through extensionWriter, with a limit of
        // 200, and the stored unknown bytes come last.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
