/*
 * Lets code build a @Protobuf value at run time from a tag number, with equals and hashCode
 * following the Annotation contract so it matches any @Protobuf with the same tag and encoding.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

/** An instance of firebase-encoders-proto's @Protobuf annotation: a field tag with the default int encoding. */
public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Protobuf && ((Protobuf) o).tag() == tag && ((Protobuf) o).intEncoding() == intEncoding();
    }

    @Override
    public int hashCode() {
        // Each member adds (127 × its name's hash) XOR its value's hash, as Annotation.hashCode
        // requires, and an int tag hashes to itself.
        return (127 * "tag".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ intEncoding().hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding() + ')';
    }
}
