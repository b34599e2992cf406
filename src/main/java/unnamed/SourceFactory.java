/*
 * Creates a new Source2 on each call, bound to this factory: a StreamSource when type is 0,
 * otherwise a BufferedSource.
 */
package unnamed;

public final class SourceFactory extends SourceBase {
    public final int type;

    public SourceFactory(int i) {
        super(2);
        this.type = i;
    }

    public final Source2 createSource() {
        switch (this.type) {
            case 0:
                return new StreamSource(this);
            default:
                return new BufferedSource(this);
        }
    }
}
