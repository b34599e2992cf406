/*
 * Writes objects in Protocol Buffers wire format to an output stream, choosing the encoding from
 * the runtime type of each field value. Strings, byte arrays, numbers and booleans become tagged
 * scalar fields; collections repeat the same field, and maps write each entry as a nested message
 * through MAP_ENTRY_ENCODER. Other objects go to a registered message encoder, then a value
 * encoder, then enum numbering, then the fallback encoder. Nested messages are encoded twice,
 * first into a counter to learn the length prefix, so out is swapped for a while and encoders must
 * emit the same bytes on both passes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufEncoderContext implements FieldEncoderContext {
    /**
     * One shared context serves every value-encoder call; encodeObject resets its fields before
     * each use.
     */
    public final NestedValueContext valueContext = new NestedValueContext(this);

    public static final FieldInfo KEY_DESCRIPTOR;

    public static final FieldInfo VALUE_DESCRIPTOR;

    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public static final Charset UTF_8;

    static {
        // Map entries are encoded against these two static descriptors, named key and value, whose
        // @Protobuf annotations are built once from 1 and 2.
        HashMap keyAnnotations = MapUtils.newHashMap(Protobuf.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldInfo("key", MapUtils.unmodifiable(keyAnnotations));

        HashMap valueAnnotations = MapUtils.newHashMap(Protobuf.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldInfo("value", MapUtils.unmodifiable(valueAnnotations));

        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);

        UTF_8 = Charset.forName("UTF-8");
    }

    /**
     * Not final because encodeNested swaps it for a counting stream during the sizing pass.
     */
    public OutputStream out;
    /**
     * Looked up with value.getClass(), an exact class match, so a subclass does not pick up its
     * superclass's encoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used for any value that none of the other branches in encodeObject handles.
     */
    public final MessageEncoder fallbackEncoder;

    public ProtobufEncoderContext(ByteArrayOutputStream byteArrayOutputStream,
                                  HashMap objectEncoders,
                                  HashMap valueEncoders,
                                  MessageEncoder objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
    }

    public static int getTag(FieldInfo field) {
        Protobuf protobuf = (Protobuf) ((Annotation) field.annotations.get(Protobuf.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf.tag();
    }

    @Override
    public final FieldEncoderContext add(FieldInfo descriptor, Object value) throws IOException {
        encodeObject(descriptor, value, true);
        return this;
    }

    /**
     * skipDefault drops empty strings, zero numbers, false, empty byte arrays and zero-length
     * messages; list elements and map entries pass false, so those values inside a list are still
     * written.
     */
    public final void encodeObject(FieldInfo descriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The key is the tag shifted left 3, ORed with wire type 2 (length-delimited); tag 3
            // gives 26, followed by the UTF-8 byte length and the bytes.
            writeVarint32(getTag(descriptor) << 3 | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                encodeObject(descriptor, element, false);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, descriptor, entry, false);
            }
            return;
        }
        // Double and Float are tested before Number; otherwise longValue would drop their
        // fractions.
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            // Wire type 1 means a fixed 64-bit field, written little-endian.
            writeVarint32((getTag(descriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 means a fixed 32-bit field, written little-endian.
            writeVarint32((getTag(descriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (value instanceof Number) {
            // Every other Number, such as Integer, Long or Short, is widened to long.
            encodeLong(descriptor, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            // Booleans are written as the int 1 or 0; false is skipped when skipDefault is set.
            encodeInt(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes2 = (byte[]) value;
            if (skipDefault && bytes2.length == 0) {
                return;
            }
            writeVarint32((getTag(descriptor) << 3) | 2);
            writeVarint32(bytes2.length);
            this.out.write(bytes2);
            return;
        }
        // Registered encoders are tried before the enum checks, so an enum class with its own
        // encoder uses it.
        MessageEncoder objectEncoder = (MessageEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, descriptor, value, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            NestedValueContext valueEncoderContext = this.valueContext;
            // Resets the shared context so the value encoder writes under this field with this
            // skipDefault flag.
            valueEncoderContext.valueWritten = false;
            valueEncoderContext.fieldContext = descriptor;
            valueEncoderContext.nullable = skipDefault;
            valueEncoder.encode(value, valueEncoderContext);
            return;
        }
        if (value instanceof ProtoEnum) {
            // Enums pass true whatever skipDefault is, so number 0 or ordinal 0 is never written,
            // even as a list element.
            encodeInt(descriptor, ((ProtoEnum) value).getNumber(), true);
            return;
        }
        if (value instanceof Enum) {
            encodeInt(descriptor, ((Enum) value).ordinal(), true);
            return;
        }
        encodeNested(this.fallbackEncoder, descriptor, value, skipDefault);
    }

    /**
     * Emits 7 bits per byte, lowest group first, setting the high bit on every byte but the last:
     * 300 becomes 0xAC 0x02. The unsigned shift makes any negative int take five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    // Encodes the message once into a counting stream to learn its length, then writes the
    // length-delimited field.
    public final void encodeNested(MessageEncoder objectEncoder, FieldInfo descriptor, Object obj, boolean skipDefault) throws IOException {
        SizeCountingStream counter = new SizeCountingStream();
        counter.length = 0L;
        long length;
        try {
            OutputStream outputStream = this.out;
            // The finally restores the real stream even if encoding throws, so later writes never
            // land in the counter.
            this.out = counter;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.out = outputStream;
            }
            length = counter.length;
        } catch (Throwable th) {
            try {
                counter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        counter.close();
        // An empty nested message is omitted when skipDefault is set.
        if (skipDefault && length == 0L) {
            return;
        }
        writeVarint32((getTag(descriptor) << 3) | 2);
        // Written as a 64-bit varint because the counter's length is a long.
        writeVarint64(length);
        // The second pass writes the real bytes and must produce exactly the counted length, or
        // the prefix will not match the payload.
        objectEncoder.encode(obj, this);
    }

    /**
     * Same 7-bit grouping as writeVarint32 over 64 bits; a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & -128) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }

    public final void encodeInt(FieldInfo descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) descriptor.annotations.get(Protobuf.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The intEncoding ordinal picks the wire form: 0 is a plain varint, 1 a ZigZag varint, 2 a
        // fixed 32-bit little-endian value; any other ordinal writes nothing.
        int ordinal = protobuf.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint32(value);
        } else if (ordinal == 1) {
            writeVarint32(protobuf.tag() << 3);
            // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short
            // instead of taking five bytes.
            writeVarint32((value << 1) ^ (value >> 31));
        } else if (ordinal == 2) {
            writeVarint32((protobuf.tag() << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    /**
     * Mirrors encodeInt for 64-bit values: ZigZag uses an arithmetic shift by 63, and the fixed
     * form is wire type 1 with eight bytes.
     */
    public final void encodeLong(FieldInfo descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) ((Annotation) descriptor.annotations.get(Protobuf.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = protobuf.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64((value << 1) ^ (value >> 63));
        } else if (ordinal == 2) {
            writeVarint32((protobuf.tag() << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    @Override
    public final FieldEncoderContext add(FieldInfo descriptor, int value) throws IOException {
        // Like the object overload, int fields skip zero.
        encodeInt(descriptor, value, true);
        return this;
    }

    @Override
    public final FieldEncoderContext add(FieldInfo descriptor, long value) throws IOException {
        // Long fields skip zero as well.
        encodeLong(descriptor, value, true);
        return this;
    }
}
