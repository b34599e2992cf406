package unnamed;

/** Hands out the serializer of a message type, building it once. */
public interface SerializerCache {
    Serializer getSerializer(ProtoMessage2 type);
}
