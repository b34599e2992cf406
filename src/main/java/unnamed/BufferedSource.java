package unnamed;

/**
 * A data source read as a byte buffer.
 */
public final class BufferedSource implements Source2 {
    public final SourceBase factory;

    public BufferedSource(SourceBase factory) {
        this.factory = factory;
    }

    @Override
    public SourceBase getFactory() {
        return this.factory;
    }
}
