/*
 * Parses and writes a protocol buffer message whose only known field, field 1, is a repeated bytes
 * field kept in items; every other field is kept as raw unknown-field bytes. The parsing
 * constructor fills items and unknownFields, b computes and caches the serialized size, and f
 * writes the items and then the unknown fields. d and e create builders, and e also copies this
 * message into its builder. DEFAULT_INSTANCE and the no-argument constructor start from the shared
 * empty list wa4.i and from ih0.h.
 */
package unnamed;

import java.io.IOException;

public final class ByteStringMessage extends s43 {
    public static final ByteStringMessage DEFAULT_INSTANCE;
    public static final ry3 PARSER = new ry3(20);
    public xa4 items;
    public byte memoizedIsInitialized = -1;
    /**
     * -1 marks a size that has not been computed yet; the first call to b fills it in.
     */
    public int memoizedSize = -1;
    public final ih0 unknownFields;

    static {
        ByteStringMessage byteStringMessage = new ByteStringMessage();
        DEFAULT_INSTANCE = byteStringMessage;
        byteStringMessage.items = wa4.i;
    }

    public ByteStringMessage(vu0 input) {
        try {
            this.items = wa4.i;
            hh0 output = new hh0();
            og0 unknownFieldsOutput = og0.n(output, 1);
            boolean done = false;
            boolean mutable = false;
            while (!done) {
                try {
                    try {
                        // A tag of 0 ends the input. Tag 10 is field 1 with the length-delimited
                        // wire type; any other tag goes to input.q, and a false result from that
                        // call also ends the loop.
                        int tag = input.n();
                        if (tag != 0) {
                            if (tag == 10) {
                                hf4 value = input.e();
                                // The first item swaps the shared empty list for a new wa4, so
                                // nothing is ever appended to the shared default.
                                if (!mutable) {
                                    this.items = new wa4();
                                    mutable = true;
                                }
                                this.items.D(value);
                                continue;
                            }
                            if (input.q(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (dr3 e) {
                        // The partially parsed message is attached to the exception, and a plain
                        // IOException is wrapped in a dr3 that carries it the same way.
                        e.h = this;
                        throw e;
                    } catch (IOException e2) {
                        dr3 wrapped = new dr3(e2.getMessage());
                        wrapped.h = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // On failure too, the item list is passed through A() and the unknown fields
                    // are flushed, so the attached partial message holds everything read so far.
                    if (mutable) {
                        this.items = this.items.A();
                    }
                    try {
                        unknownFieldsOutput.s();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = output.e();
                    }
                    throw th;
                }
            }
            if (mutable) {
                this.items = this.items.A();
            }
            try {
                unknownFieldsOutput.s();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = output.e();
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Each item costs one tag byte, plus og0.h of its length, plus the length itself. For items of
     * 3 and 200 bytes the size is 2 + og0.h(3) + 3 + og0.h(200) + 200, plus the unknown-field
     * bytes.
     */
    @Override
    public final int b() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            ih0 item = this.items.z(index);
            dataSize += og0.h(item.size()) + item.size();
        }
        int total = dataSize + this.items.size();
        this.memoizedSize = total + this.unknownFields.size();
        return this.memoizedSize;
    }

    @Override
    public final boolean c() {
        // Always returns true, caching 1 on the first call.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final l43 d() {
        v96 builder = new v96(3);
        builder.k = wa4.i;
        return builder;
    }

    @Override
    public final l43 e() {
        v96 builder = new v96(3);
        builder.k = wa4.i;
        builder.m(this);
        return builder;
    }

    @Override
    public final void f(og0 output) {
        // b runs first so that the sizes are cached. Each item is then written as tag (1, 2), its
        // length, and its bytes.
        b();
        for (int i = 0; i < this.items.size(); i++) {
            output.I(1, 2);
            output.G(this.items.z(i).size());
            output.C(this.items.z(i));
        }
        output.C(this.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public ByteStringMessage(v96 builder) {
        this.unknownFields = builder.h;
    }

    public ByteStringMessage() {
        this.unknownFields = ih0.h;
    }
}
