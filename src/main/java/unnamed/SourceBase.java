package unnamed;

/**
 * A factory of data sources; kind tells which family of sources it makes.
 */
public abstract class SourceBase {
    public final int kind;

    protected SourceBase(int kind) {
        this.kind = kind;
    }
}
