package unnamed;

/** The owner that a CodedByteWriter built over a list of entries writes for. */
public interface ListContext {
}
