package unnamed;

/** A protocol buffer message info factory: it tells whether it serves a message class. */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);
}
