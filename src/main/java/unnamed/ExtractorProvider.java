package unnamed;

/** Takes one value handed to it (an activity result's code and data, as a pair). */
public interface ExtractorProvider {
    void accept(Object value);
}
