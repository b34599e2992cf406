/*
 * Lets a value encoder write exactly one value into the field the owning protobuf context has set
 * up: each add passes the one-shot guard in markWritten, then hands the value, fieldContext and
 * nullable to the owner. The owner sets those two fields and clears valueWritten before each use;
 * nothing here ever clears it.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

/**
 * The context a value encoder writes its one value into: the value goes to the owning protobuf
 * context under the field it was reset for.
 */
public final class NestedValueContext implements ValueEncoderContext {
    /**
     * Set by the first add; a second add before the owner clears it throws EncodingException.
     */
    public boolean valueWritten;
    public boolean nullable;
    public FieldInfo fieldContext;
    public final ProtobufEncoderContext owner;

    public NestedValueContext(ProtobufEncoderContext owner) {
        this.owner = owner;
    }

    private void markWritten() {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        markWritten();
        // Strings, floats, doubles and byte arrays all go through the owner's generic object path;
        // only int, long and boolean use the typed encoders.
        owner.encodeObject(fieldContext, value, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        markWritten();
        owner.encodeObject(fieldContext, value, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        markWritten();
        owner.encodeObject(fieldContext, value, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        markWritten();
        owner.encodeInt(fieldContext, value, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        markWritten();
        owner.encodeLong(fieldContext, value, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        markWritten();
        // Booleans go out as the ints 1 and 0, so true is written exactly like the int 1 under the
        // same field.
        owner.encodeInt(fieldContext, value ? 1 : 0, nullable);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] bytes) throws IOException {
        markWritten();
        owner.encodeObject(fieldContext, bytes, nullable);
        return this;
    }
}
