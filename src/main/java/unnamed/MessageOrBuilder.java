package unnamed;

/**
 * What a protobuf message and its builder have in common (the marker role of protobuf's
 * MessageLiteOrBuilder). Its implementers override nothing of it, so it declares no methods.
 */
public interface MessageOrBuilder {
}
