package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A horizontal alignment line of Compose layouts (as DelegateWrapper is): its merger combines two
 * reported positions of the line into one.
 */
public final class FunctionHolder extends DelegateBase {
    public FunctionHolder(Function2 merger) {
        super(merger);
    }
}
