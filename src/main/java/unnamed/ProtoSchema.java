package unnamed;

/** How the fields of one protobuf message type are written, through a field writer. */
public interface ProtoSchema {
    void writeTo(Object message, ApiCallbackHandler writer) throws ProtoWriteException;
}
