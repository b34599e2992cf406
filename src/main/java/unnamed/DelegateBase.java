package unnamed;

/**
 * A line that a layout's children report positions of (Compose's AlignmentLine); merger combines two
 * positions of it into one.
 */
public abstract class DelegateBase {
    public final kotlin.jvm.functions.Function2 merger;

    protected DelegateBase(kotlin.jvm.functions.Function2 merger) {
        this.merger = merger;
    }
}
