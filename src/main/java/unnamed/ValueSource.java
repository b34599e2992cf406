package unnamed;

/** A source of one value, read through getValue (a lazily made or shared value). */
public interface ValueSource {
    Object getValue();
}
