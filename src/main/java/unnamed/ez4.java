package unnamed;

/** A protocol buffer message info factory (its compiled name): it tells whether it serves a message class. */
public interface ez4 {
    boolean isSupported(Class<?> messageType);
}
