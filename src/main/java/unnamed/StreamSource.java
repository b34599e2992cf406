package unnamed;

/**
 * A data source read as an input stream.
 */
public final class StreamSource implements Source2 {
    public final SourceBase factory;

    public StreamSource(SourceBase factory) {
        this.factory = factory;
    }

    @Override
    public SourceBase getFactory() {
        return this.factory;
    }
}
