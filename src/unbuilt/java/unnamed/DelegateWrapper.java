package unnamed;

public final class DelegateWrapper extends DelegateBase {
    /**
     * Adds nothing; passes the lambda straight to the base.
     */
    public DelegateWrapper(SuspendFunction2 restartLambda) {
        super(restartLambda);
    }
}
