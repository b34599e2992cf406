package unnamed;

public final class SerializerHolder {
    /**
     * Returns the same shared SerializerObject instance on every call.
     */
    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
