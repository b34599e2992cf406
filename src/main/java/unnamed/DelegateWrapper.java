/*
 * Final subclass of DelegateBase that only hands its restart lambda to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class DelegateWrapper extends DelegateBase {
    public DelegateWrapper(Function2 restartLambda) {
        super(restartLambda);
    }
}
