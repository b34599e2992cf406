/*
 * Message in the protocol buffers wire format with two optional int32 fields, numbers 1 and 2,
 * plus unrecognised fields kept as raw bytes. The parsing constructor reads tags until the end and
 * records each field it sees in presenceBits. The size and write methods count or write only
 * fields whose bit is set. f() calls b() first, so the cached size is filled before writing.
 */
package unnamed;

import java.io.IOException;

public final class IntPairMessage extends s43 {
    public static final MessageParser PARSER;
    public static final IntPairMessage DEFAULT_INSTANCE;

    public int firstValue_;
    public int secondValue_;
    /**
     * Bit 1 marks firstValue_ as present and bit 2 marks secondValue_. A field whose bit is clear
     * is neither counted nor written.
     */
    public int presenceBits;
    public final ih0 unknownFields;
    /**
     * A value of -1 means not yet computed.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public IntPairMessage(MergeResult mergeResult) {
        super();
        this.unknownFields = mergeResult.unknownFields;
    }

    public IntPairMessage() {
        super();
        this.unknownFields = ih0.h;
    }

    public IntPairMessage(InputStream2 inputStream2) {
        try {
            int done = 0;
            this.firstValue_ = 0;
            this.secondValue_ = 0;
            ByteArrayOutput byteArrayOutput = new ByteArrayOutput();
            CodedByteWriter codedByteWriter = CodedByteWriter.forStream(byteArrayOutput, 1);
            while (done == 0) {
                try {
                    try {
                        // Tag 0 ends the input. A tag is the field number shifted left three bits
                        // with the wire type in the low bits, so varint field 1 is 1<<3 = 8 and
                        // field 2 is 2<<3 = 16.
                        int tag = inputStream2.nextTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.presenceBits |= 1;
                                this.firstValue_ = inputStream2.nextInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.presenceBits |= 2;
                                this.secondValue_ = inputStream2.nextInt32();
                                continue;
                            }
                            // Any other tag is copied into codedByteWriter, and parsing stops when
                            // skipUnknownField returns false.
                            if (inputStream2.skipUnknownField(tag, codedByteWriter)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (ParseException parseException) {
                        // The partly filled message travels with the exception.
                        parseException.partialMessage = this;
                        throw parseException;
                    } catch (IOException ioException) {
                        ParseException parseException = new ParseException(ioException.getMessage());
                        parseException.partialMessage = this;
                        throw parseException;
                    }
                } catch (Throwable throwable) {
                    // Even on failure, the unknown bytes gathered so far are flushed and stored
                    // before the exception is rethrown.
                    try {
                        codedByteWriter.flushBuffer();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = byteArrayOutput.toBytes();
                    }
                    throw throwable;
                }
            }
            try {
                codedByteWriter.flushBuffer();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = byteArrayOutput.toBytes();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions escape unwrapped through rethrow, since the constructor declares
            // none.
            throw rethrow(undeclared);
        }
    }

    static {
        PARSER = new MessageParser(0);
        IntPairMessage intpair = new IntPairMessage();
        DEFAULT_INSTANCE = intpair;
        intpair.firstValue_ = 0;
        intpair.secondValue_ = 0;
    }

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if ((this.presenceBits & 1) == 1) {
            size = CodedByteWriter.int32RepeatedSize(1, this.firstValue_);
        } else {
            size = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedByteWriter.int32RepeatedSize(2, this.secondValue_);
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    @Override
    public final boolean c() {
        // The check always succeeds. It only records 1 on its first call.
        if (this.memoizedIsInitialized == 1) {
            return true;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final MessageBuilder d() {
        return new MergeResult(0);
    }

    @Override
    public final MessageBuilder e() {
        // Returns a builder preloaded with this message's fields, unlike d(), which returns an
        // empty one.
        MergeResult mergeResult = new MergeResult(0);
        mergeResult.merge(this);
        return mergeResult;
    }

    @Override
    public final void f(CodedByteWriter codedByteWriter) {
        this.b();
        if ((this.presenceBits & 1) == 1) {
            codedByteWriter.writeBoolField(1, this.firstValue_);
        }
        if ((this.presenceBits & 2) == 2) {
            codedByteWriter.writeBoolField(2, this.secondValue_);
        }
        codedByteWriter.writeBytesNoTag(this.unknownFields);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
