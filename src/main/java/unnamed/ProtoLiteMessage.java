package unnamed;

/** A protobuf-lite message as its writer sees it: its serialized size under a schema. */
public interface ProtoLiteMessage {
    int serializedSize(ProtoSchema schema);
}
