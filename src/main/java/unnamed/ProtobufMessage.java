package unnamed;

/** The base of the protocol buffer messages. */
public abstract class ProtobufMessage {
}
